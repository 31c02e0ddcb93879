/*
 * Binds one radar filter entry, a single text view, to a RadarFilterItem view model. The label
 * becomes the text, the model's observable selected state picks text color and bold style, and a
 * click calls select. Changes are kept as bits in mDirtyFlags: 0x1 for the watched
 * ObservableBoolean, 0x2 for a new view model, 0x4 for full invalidation. Setters and observers
 * only mark bits and request a rebind; executeBindings takes and clears them under the lock and
 * updates only the matching view properties.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.camera2.RadarFilterItem;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class RadarFilterItemBinding2 extends RadarFilterItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    public RadarFilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RadarFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[0]
        );
        this.radarFilterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false without changes.
        if (45 == variableId) {
            setViewModel((RadarFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RadarFilterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RadarFilterItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied to a local first so the null check and the select call see the same
        // object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.select();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change marked after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelSelected = null;
        RadarFilterItem viewModel = mViewModel;
        java.lang.String viewModelLabel = null;
        // text color resolved from the selection state
        int viewModelSelectedTextColor = 0;
        // read viewModel.selected.get()
        boolean viewModelSelectedAndroidxDatabindingObservableFieldsSingleFieldObservableGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.label
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelectedState();
            }
            // Registers the current observable as local field 0, the slot onFieldChange routes to
            // onChangeViewModelSelected; with no model this passes null.
            updateRegistration(0, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedAndroidxDatabindingObservableFieldsSingleFieldObservableGetValue = viewModelSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectedAndroidxDatabindingObservableFieldsSingleFieldObservableGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            // Selected true picks R.color.colorPrimary and later setBold(true); false, including
            // the case of no model or no observable, picks the other color and setBold(false).
            viewModelSelectedTextColor = ViewDataBinding.getColorFromResource(this.radarFilterItem,
                    viewModelSelectedAndroidxDatabindingObservableFieldsSingleFieldObservableGetValue ? R.color.colorPrimary : R.color.bayerBlack);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation sets 0x4, so the click listener is attached on the first
            // pass and not reset by setViewModel or selection changes.
            this.radarFilterItem.setOnClickListener(mCallback216);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tracing the masks: after invalidateAll (0x4) or setViewModel (0x2) the label is
            // rewritten, but a bare selection change (0x1) fails the 0x6 test and leaves the text
            // untouched.
            TextViewBindingAdapter.setText(this.radarFilterItem, viewModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.radarFilterItem.setTextColor(viewModelSelectedTextColor);
            ViewBindingAdapterKt.setBold(this.radarFilterItem, viewModelSelectedAndroidxDatabindingObservableFieldsSingleFieldObservableGetValue);
        }
    }
}
