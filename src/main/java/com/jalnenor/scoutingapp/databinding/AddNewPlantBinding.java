/*
 * Binds a cell holding a single button that adds a new plant. The first full bind attaches one
 * click listener to the button, and each click calls addNewPlant on whatever AddNewPlantCellModel
 * is current at that moment. setViewModel and invalidateAll record change bits in mDirtyFlags and
 * request a rebind, and executeBindings later drains those bits under the same lock. The model is
 * never read while binding, only when the button is clicked.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ClickAdapter;

public class AddNewPlantBinding extends AddNewPlantCellBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener addNewPlantClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full invalidation. The all-ones start value
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddNewPlantBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddNewPlantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 passed to mapBindings gives a two-slot array: bindings[0] is the root
        // LinearLayout and bindings[1] is the button handed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.poiSearchOtherButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.addNewPlantClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets only 0x1, but executeBindings acts on 0x2 alone, so a new model changes no
            // view and only takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while bindings run sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.poiSearchOtherButton.setOnClickListener(addNewPlantClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel ViewModel = mViewModel;



        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no model set, the click is a no-op.
        if (ViewModelJavaLangObjectNull) {




            ViewModel.addNewPlant();
        }
    }
}
