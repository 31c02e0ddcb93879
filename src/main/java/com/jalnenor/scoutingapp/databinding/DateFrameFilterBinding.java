/*
 * Binds one date-frame filter entry to a single checked text view: the label comes from the item,
 * while the checked state, custom label and bold style come from asking the item about the view
 * model's selected date frame. Setters and the LiveData change callback only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits and reapplies only the parts whose masks match. Clicks on the view arrive in
 * _internalCallbackOnClick through a ClickAdapter and are passed to the item.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.CheckedTextViewBindingAdapter;
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameFilter;
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType;
import app.listener.ClickAdapter;
import radar.RadarFiltersViewModel;
import radar.TextViewExtKt;

public class DateFrameFilterBinding extends com.jalnenor.scoutingapp.databinding.ItemFilterDateBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener filterClickCallback;
    /**
     * Bits of pending work, matching the flag mapping at the end: 0x1 is the selected date frame
     * LiveData, 0x2 the item, 0x4 the view model and 0x8 a full invalidate. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public DateFrameFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one bound view, slot 0 (the checked text view), in the inflated root
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DateFrameFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds
        // viewModel.selectedDateFrame.
        super(bindingComponent, root, 1
                , (AppCompatCheckedTextView) bindings[0]
                );
        // Clears the tag that mapBindings used to locate this view.
        this.filter.setTag(null);
        setRootTag(root);
        // listeners
        this.filterClickCallback = new ClickAdapter(this, 1);
        // Marks everything dirty so the first pass sets the text, the checked state and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x8 lies inside the 0xf mask, the next
                // pass still re-reads the item and view model and recomputes every value.
                mDirtyFlags = 0x8L;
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
        // Only these two ids are accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (15 == variableId) {
            setItem((DateFrameFilter) variable);
        }
        else if (45 == variableId) {
            setViewModel((RadarFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DateFrameFilter item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 falls in both mask 0xa (label) and mask 0xf (selection-dependent values), so
            // a new item refreshes everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RadarFiltersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xf, so a new view model refreshes the checked state and
            // style but leaves the label text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected date frame LiveData registered in executeBindings.
                return onChangeViewModelSelectedDateFrame((LiveData<DateFrameType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateFrame(LiveData<DateFrameType> ViewModelSelectedDateFrame, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id marks nothing and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        DateFrameFilter item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // A click before any item is set does nothing.
        if (itemJavaLangObjectNull) {



            item.onClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs while bindings are applied
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateFrameType viewModelSelectedDateFrameGetValue = null;
        java.lang.String itemDateFrame = null;
        DateFrameFilter item = mItem;
        boolean itemIsEditableViewModelSelectedDateFrameGetValue = false;
        boolean itemIsSelectedViewModelSelectedDateFrameGetValueJavaLangObjectNull = false;
        RadarFiltersViewModel viewModel = mViewModel;
        LiveData<DateFrameType> viewModelSelectedDateFrame = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.getDateFrame()
                        itemDateFrame = item.getDateFrame();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.selectedDateFrame
                    viewModelSelectedDateFrame = viewModel.getSelectedDateFrame();
                }
                // Runs on every pass through this block. With no view model it passes null, which
                // drops the earlier observation; a new LiveData instance replaces the old one.
                updateLiveDataRegistration(0, viewModelSelectedDateFrame);


                if (viewModelSelectedDateFrame != null) {
                    // read viewModel.selectedDateFrame.getValue()
                    viewModelSelectedDateFrameGetValue = viewModelSelectedDateFrame.getValue();
                }

                // Both calls receive the current value. It is null when the view model, its
                // LiveData or the value itself is absent, and the item decides what null means.
                if (item != null) {
                    // read item.isSelected(viewModel.selectedDateFrame.getValue())
                    itemIsSelectedViewModelSelectedDateFrameGetValueJavaLangObjectNull = item.isSelected(viewModelSelectedDateFrameGetValue);
                    // read item.isEditable(viewModel.selectedDateFrame.getValue())
                    itemIsEditableViewModelSelectedDateFrameGetValue = item.isEditable(viewModelSelectedDateFrameGetValue);
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(itemIsSelectedViewModelSelectedDateFrameGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: if isSelected returns true, the view is checked and setTypefaceStyle gets 1; if
        // it returns false, the view is unchecked and gets 0.
        if ((dirtyFlags & 0xfL) != 0) {

            this.filter.setChecked(itemIsSelectedViewModelSelectedDateFrameGetValueJavaLangObjectNull);
            CheckedTextViewBindingAdapter.createCustomDateLabel(this.filter, itemIsEditableViewModelSelectedDateFrameGetValue);
            TextViewExtKt.setTypefaceStyle(this.filter, ((itemIsSelectedViewModelSelectedDateFrameGetValueJavaLangObjectNull) ? (1) : (0)));
        }
        // Attached only on a full invalidate, because the callback object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filter.setOnClickListener(this.filterClickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.filter, itemDateFrame);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDateFrame
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isSelected(viewModel.selectedDateFrame.getValue())safeUnbox(item.isSelected(viewModel.selectedDateFrame.getValue()))
        flag 5 (0x20L): item.isSelected(viewModel.selectedDateFrame.getValue())safeUnbox(item.isSelected(viewModel.selectedDateFrame.getValue()))
    flag mapping end*/
}
