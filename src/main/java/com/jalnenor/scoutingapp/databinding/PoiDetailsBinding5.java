/*
 * Wires a top bar's back and share buttons to an ElbeTixViewModel. The share button's visibility
 * follows the model's share-enabled LiveData, and two ClickAdapter listeners route clicks back
 * into _internalCallbackOnClick. Setting the view model raises bit 0x2, and a new value on the
 * observed LiveData arrives through onFieldChange and raises bit 0x1. executeBindings then
 * re-reads and re-registers that LiveData and applies the visibility. Click listeners are attached
 * only in a pass with the full-rebind bit 0x4, which the constructor's invalidateAll supplies.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;
import app.listener.ClickAdapter;
import app.poi.viewmodel2.ElbeTixViewModel;

public class PoiDetailsBinding5 extends PoiDetailsTopBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no bound values. Listing them places them in slots 3 and 4,
        // so mapBindings can hand them to the base constructor.
        sViewsWithIds.put(R.id.shareButtonImageView, 3);
        sViewsWithIds.put(R.id.shareButtonTextView, 4);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    @NonNull
    private final android.view.View.OnClickListener mCallback112;

    public PoiDetailsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the top container, 1 the back button, 2 the share button layout, and 3
        // and 4 the share image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PoiDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding can observe; slot 0 holds the share
        // flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.poiDetailsBackButton.setTag(null);
        this.poiDetailsShareButton.setTag(null);
        this.topCont.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new ClickAdapter(this, 1);
        mCallback112 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4. That bit is in both masks used by
                // executeBindings, so the pass rewrites everything.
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
        // Only id 45 is accepted, cast to ElbeTixViewModel. Any other id returns false.
        if (45 == variableId) {
            setViewModel((ElbeTixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElbeTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData. Any other slot returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareable((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareable(LiveData<java.lang.Boolean> ViewModelShareable, int fieldId) {
        // A true return makes the base class schedule a rebind. Any other fieldId leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElbeTixViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelShareable = null;
        java.lang.Boolean viewModelShareableGetValue = null;
        int shareButtonVisibility = 0;

        // Mask 0x7 covers the share flag, the view model and the full rebind, so any of them
        // re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareable
                    viewModelShareable = viewModel.getShareEnabled();
                }
            // This runs even with a null LiveData, so swapping in a null or different view model
            // drops the observer on the old one.
            updateLiveDataRegistration(0, viewModelShareable);

                if (viewModelShareable != null) {
                    // read viewModel.shareable.getValue()
                    viewModelShareableGetValue = viewModelShareable.getValue();
                }

            // A missing model or an unset value unboxes to false. The share button then becomes
            // INVISIBLE, which keeps its space in the layout.
            boolean viewModelShareableGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShareableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShareableGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read shareable ? VISIBLE : INVISIBLE
                shareButtonVisibility = viewModelShareableGetValueBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.poiDetailsBackButton.setOnClickListener(mCallback111);
            this.poiDetailsShareButton.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.poiDetailsShareButton.setVisibility(shareButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ElbeTixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model, a click does nothing. Source 1 goes to updateState and source 2 to
        // shareResult.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.updateState()
                    viewModel.updateState();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.shareResult()
                    viewModel.shareResult();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel.shareable, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
