/*
 * Binds a context-menu view model to a RecyclerView. The model's navigator, a
 * ContextMenuRecyclerViewAdapter, and the current item list are passed to
 * RecyclerViewBindings.bindItems. Besides the model and null dirty bits, the item list comes from
 * a LiveData that executeBindings registers as observed field 0. Each emission sets bit 0x1
 * through onFieldChange and leads to another pass that reads the latest value. Data Binding
 * delivers LiveData updates only after a lifecycle owner is set on the binding.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;
import contextmenu.ContextMenuRecyclerViewAdapter;
import ui.recyclerview.RecyclerViewBindings;
import app.core.viewmodel.ElbeTixViewModel;

public class ElbeTixListBinding extends ElbeTixBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ElbeTixListBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: the RecyclerView at index 0 is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ElbeTixListBinding( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the LiveData registration in
        // executeBindings fills.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the null bit, which lies inside the 0x7 mask, so the next pass reads the
            // model and its list again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 45 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (45 == variableId) {
            setViewModel((ElbeTixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ElbeTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int mLocalFieldId, final java.lang.Object object, final int fieldId) {
        // Local field id 0 is the slot filled by updateLiveDataRegistration(0, ...), so only that
        // LiveData reaches the handler below.
        switch (mLocalFieldId) {
            case 0:
                return onChangeViewModelContextMenuItems((androidx.lifecycle.LiveData<java.util.List<IBaseElbeTixItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContextMenuItems(androidx.lifecycle.LiveData<java.util.List<IBaseElbeTixItem>> ViewModelContextMenuItems, int fieldId) {
        // Field id 0 means the observed LiveData itself emitted. Returning true asks for a rebind;
        // returning false ignores the change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<IBaseElbeTixItem>> viewModelContextMenuItems = null;
        java.util.List<IBaseElbeTixItem> viewModelContextMenuItemsGetValue = null;
        ContextMenuRecyclerViewAdapter viewModelNavigator = null;
        ElbeTixViewModel viewModel = mViewModel;

        // Mask 0x7 covers an emission, a new model and a full invalidation; for example, an
        // emission alone gives 0x1, and 0x1 & 0x7 is nonzero, so the navigator and list are read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.navigator
                    viewModelNavigator = viewModel.getNavigator();
                    // read viewModel.contextMenuItems
                    viewModelContextMenuItems = viewModel.getMenuItems();
                }
            // Registering on every pass moves the observer to whichever LiveData the current model
            // returns. With no model, null is passed and the old registration is dropped.
            updateLiveDataRegistration(0, viewModelContextMenuItems);


            // getValue can still be null before a first value is set, and bindItems then receives
            // a null list.
            if (viewModelContextMenuItems != null) {
                // read viewModel.contextMenuItems.getValue()
                viewModelContextMenuItemsGetValue = viewModelContextMenuItems.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerViewBindings.bindItems(this.recyclerView, viewModelNavigator, viewModelContextMenuItemsGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.contextMenuItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
