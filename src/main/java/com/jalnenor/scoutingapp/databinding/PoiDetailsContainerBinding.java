/*
 * Binds a FrameLayout holding a RecyclerView to four variables: a bottom spacing decoration, a
 * change-animation flag, a POI adapter and an items provider. Each setter stores its value, ORs
 * one dirty bit and requests a rebind; the provider's items LiveData is observed as local field 0
 * and sets bit 0x1 when it changes. executeBindings takes and clears the bits, then applies the
 * decoration, the animation flag and the item list only when their masks match. A full
 * invalidation sets 0x20, which every mask contains.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.poi.adapter.BottomSpacingDecoration;
import app.poi.adapter.PoiDetailsAdapter;
import app.poi.cell.PoiCellModel;
import kf.RecyclerViewDecorator;
import app.poi.viewmodel2.PoiItemsProvider;
import ui.recyclerview.RecyclerViewBindings;

/**
 * The variable fields and poidetailsContainerlist are not declared here; they are inherited from
 * FragmentLegacyPoiDetailsBinding and filled by this class.
 */
public class PoiDetailsContainerBinding extends FragmentLegacyPoiDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id lookups; mapBindings fills only slot 0 (root
        // FrameLayout) and slot 1 (the list).
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PoiDetailsContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PoiDetailsContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // One local field is tracked, the items LiveData, under id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poidetailsContainerlist.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies all three view steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in masks 0x24, 0x39 and 0x22, so a full invalidation reapplies the
                // decoration, the animation flag and the items.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own bits count.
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
        // Each recognised id goes to one setter with a cast, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (9 == variableId) {
            setDeleteButtonDecoration((BottomSpacingDecoration) variable);
        }
        else if (36 == variableId) {
            setSupportsChangeAnimation((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((PoiDetailsAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((PoiItemsProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteButtonDecoration(@Nullable BottomSpacingDecoration DeleteButtonDecoration) {
        this.mDeleteButtonDecoration = DeleteButtonDecoration;
        synchronized(this) {
            // Bit map: 0x1 items changed, 0x2 decoration, 0x4 animation flag, 0x8 adapter, 0x10
            // provider, 0x20 full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSupportsChangeAnimation(@Nullable Boolean SupportsChangeAnimation) {
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is part of mask 0x39 only, so a new adapter causes the current items to be bound
            // to it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PoiItemsProvider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass call getItems again and observe the returned LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<PoiCellModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<PoiCellModel>> ViewModelItems, int fieldId) {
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
        // Copy-and-clear under the lock, so bits set during the pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSpacingDecoration deleteButtonDecoration = mDeleteButtonDecoration;
        java.lang.Boolean supportsChangeAnimation = mSupportsChangeAnimation;
        PoiDetailsAdapter adapter = mAdapter;
        PoiItemsProvider viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<PoiCellModel>> viewModelItems = null;
        java.util.List<PoiCellModel> viewModelItemsGetValue = null;
        boolean supportsChangeAnimationBoolean = false;

        // 0x24 = animation flag set or full invalidation; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read supportsChangeAnimation
                supportsChangeAnimationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(supportsChangeAnimation);
        }

        // 0x39 = 0x1 | 0x8 | 0x10 | 0x20. For example, a new list posted to the LiveData sets 0x1,
        // and 0x1 & 0x39 = 0x1, so the list is read and bound again.
        if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registration is refreshed even for null, so a replaced provider's old LiveData
                // is no longer observed.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // 0x22 = decoration set or full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            RecyclerViewDecorator.addDecoration(this.poidetailsContainerlist, deleteButtonDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            RecyclerViewBindings.setAnimationsEnabled(this.poidetailsContainerlist, supportsChangeAnimationBoolean);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The adapter and the list go together; the list is null when the provider or its
            // LiveData is null.
            RecyclerViewBindings.bindItems(this.poidetailsContainerlist, adapter, viewModelItemsGetValue);
        }
    }
}
