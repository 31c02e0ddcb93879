/*
 * Binds one country row of a bottom sheet to an ItemViewModel: its name observable drives the text
 * view and its selected observable drives the check box. setViewModel and the two observable
 * callbacks OR bits into mDirtyFlags: 0x1 for a name change, 0x2 for a selected change, 0x4 for a
 * new view model and 0x8 for a full invalidate. executeBindings reads and clears these bits and
 * refreshes only the views whose bits are set. The two observables are registered inside
 * executeBindings, so their later changes arrive through onFieldChange.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import ui.bottomsheet.ItemViewModel;

public class CountrySelectionBindingImpl extends BottomSheetItemBinding { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, which the private constructor casts by index: 0 is the
        // container, 1 the name text and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; slots 0 and 1 are the ones onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.countryName.setTag(null);
        this.transitionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending partial bits are replaced by 0x8. Both
                // masks 0xd and 0xe in executeBindings include 0x8, so both views still refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // updateRegistration in executeBindings moves the observable slots onto the new view
        // model's values.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemText(((com.jalnenor.scoutingapp.bindings.ObservableString) object), fieldId);
            case 1 :
                return onChangeViewModelSelected(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemText(com.jalnenor.scoutingapp.bindings.ObservableString ViewModelItemText, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other fieldId returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock. A change that lands while the views
            // are being set ORs a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        com.jalnenor.scoutingapp.bindings.ObservableString viewModelItemText = null;
        ItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelected1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the name is re-read after a name change, a new view model
            // or a full invalidate. Example: if only the selected observable fired, the flags are
            // 0x2 and 0x2 & 0xd is 0, so the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelItemText = viewModel.getName();
                    }
                    updateRegistration(0, viewModelItemText);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected1 = viewModel.getSelected();
                    }
                    updateRegistration(1, viewModelSelected1);


                    // With no view model or no selected observable, viewModelSelected stays false
                    // and the box is unchecked.
                    if (viewModelSelected1 != null) {
                        // read viewModel.selected.get()
                        viewModelSelected = viewModelSelected1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindEditText(this.countryName, viewModelItemText);
        }
    }
}
