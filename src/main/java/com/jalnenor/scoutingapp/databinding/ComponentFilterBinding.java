/*
 * Shows one component filter as a checked text view. Its text and start icon come from the item,
 * and its checked state and background come from asking the item about the view model's current
 * selected-component list. Each setter or observed change sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and touches only the view properties
 * whose inputs are flagged. The selected-components LiveData is re-registered under local field 0
 * on each pass that reads it, so a new list value flags its own bit and causes another pass, and a
 * click reaches the item's onClick through a ClickAdapter with source id 1.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import radar.RadarFiltersViewModel;
import radar.TextViewExtKt;

public class ComponentFilterBinding extends ItemFilterComponentBinding implements ClickAdapter.ClickTarget {

    /**
     * There are no included layouts and no extra id lookups, so the tagged filter view is the only
     * entry mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback136;

    public ComponentFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the bindings array, and slot 0 holds the filter view handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 1 is the number of observable local fields, matching the one LiveData slot (id 0)
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        this.filter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new ClickAdapter(this, 1);
        // Flags a full pass, so the first executeBindings sets the click listener as well as every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale. It lies inside both the 0xf and 0xa masks, so
                // the next pass refreshes text, icon, checked state, background and listener.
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
        // Variable id 15 is the item and 45 is the view model; any other id is refused with false.
        if (15 == variableId) {
            setItem((com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter) variable);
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
    public void setItem(com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RadarFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedComponents((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.core.model.Component>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComponents(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.core.model.Component>> ViewModelSelectedComponents, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Bit 0x1 reaches only the 0xf masks,
        // so checked state and background are recomputed while text and icon are left alone.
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
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackground = 0;
        boolean itemIsSelectedViewModelSelectedComponentsGetValue = false;
        int itemTitleResId = 0;
        com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter item = mItem;
        RadarFiltersViewModel viewModel = mViewModel;
        int itemIconResId = 0;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.core.model.Component>> viewModelSelectedComponents = null;
        java.util.List<com.jalnenor.scoutingapp.core.model.Component> viewModelSelectedComponentsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa is item (0x2) or full (0x8), so a view model or list change alone does not
                // re-read title and icon.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (item != null) {
                            // read item.titleResId
                            itemTitleResId = item.getTitleResId();
                            // read item.iconResId
                            itemIconResId = item.getIconResId();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.selectedComponents
                    viewModelSelectedComponents = viewModel.getSelectedComponents();
                }
                // This is redone on every flagged pass because the view model may be new or return
                // a different LiveData; a null drops the old observation.
                updateLiveDataRegistration(0, viewModelSelectedComponents);


                // read viewModel.selectedComponents.getValue()
                viewModelSelectedComponentsGetValue = viewModelSelectedComponents != null ? viewModelSelectedComponents.getValue() : null;

                // With a null item the defaults stay: unchecked, with background resource 0.
                if (item != null) {
                    // read item.getBackground(viewModel.selectedComponents.getValue())
                    itemBackground = item.getBackground(viewModelSelectedComponentsGetValue);
                    // read item.isSelected(viewModel.selectedComponents.getValue())
                    itemIsSelectedViewModelSelectedComponentsGetValue = item.isSelected(viewModelSelectedComponentsGetValue);
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after setItem, only 0x2 is dirty, and 0x2 & 0x8 is 0, so the listener set
            // on the first pass is kept.
            this.filter.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.filter.setChecked(itemIsSelectedViewModelSelectedComponentsGetValue);
            this.filter.setBackgroundResource(itemBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.filter.setText(itemTitleResId);
            TextViewExtKt.setStartDrawable(this.filter, itemIconResId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound is ignored.
        if (itemJavaLangObjectNull) {


            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
