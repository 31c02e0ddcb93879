/*
 * Binds one selectable crop tile to a CropCell. When a new cell arrives or everything is
 * invalidated, it copies the cell's crop code, image URI, name and selected flag into a checkmark
 * view, an image, a name label and the root's activated state. One-time setup runs only on full
 * invalidation: outline clipping on the image and a click listener on the whole root. A click
 * calls onClick on the current cell. setViewModel and invalidateAll set change bits in
 * mDirtyFlags, and executeBindings drains them under the same lock.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ClickAdapter;

public class CropCellBinding2 extends CropCellBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener cropClickListener;
    /**
     * Bit 0x1 means a new cell and 0x2 a full invalidation. The constructor's invalidateAll leaves
     * 0x2, so the first pass runs both the data block (with a null cell) and the setup block.
     */
    private long mDirtyFlags = -1L;

    public CropCellBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CropCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is bindings[0]. Indices 3, 1 and 2 give the checkmark, image and name views in
        // the order the superclass takes them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cropCheckmark.setTag(null);
        this.cropImage.setTag(null);
        this.cropName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.cropClickListener = new ClickAdapter(this, 1);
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
            // A value of another type throws ClassCastException here, while null passes and clears
            // the cell.
            setViewModel((com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the cell bit so the next pass re-reads every cell property, then notifies
            // observers of the variable and schedules that pass.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during binding set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell ViewModel = mViewModel;
        int ViewModelSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ViewModelCropCode = null;
        java.lang.String ViewModelName = null;
        java.lang.String ViewModelImageUri = null;
        boolean ViewModelSelected = false;

        // Mask 0x3 means a new cell or a full invalidation re-reads every property. With a null
        // cell the locals keep their defaults, so the checkmark is INVISIBLE, the name is null and
        // the root is not activated.
        if ((dirtyFlags & 0x3L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.cropCode
                    ViewModelCropCode = ViewModel.getCropCode();
                    // read viewModel.imageUri
                    ViewModelImageUri = ViewModel.getImageUri();
                    // read viewModel.selected
                    ViewModelSelected = ViewModel.getSelected();
                    // read viewModel.name
                    ViewModelName = ViewModel.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.selected ? View.VISIBLE : View.INVISIBLE
                ViewModelSelectedViewVISIBLEViewINVISIBLE = ((ViewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the checkmark's space, so toggling selection does
            // not shift the tile's layout.
            this.cropCheckmark.setVisibility(ViewModelSelectedViewVISIBLEViewINVISIBLE);
            // Each automation id pairs a pattern with one %s slot with the crop code, so the ids
            // differ per crop; a null cell passes a null code.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropCheckmark, "Crop %s selected", ViewModelCropCode, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropImage, "Crop %s image", ViewModelCropCode, null);
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.cropImage, ViewModelImageUri, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropName, ViewModelName);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropName, "Crop %s name", ViewModelCropCode, null);
            // setActivated exists only from API 11 and setClipToOutline only from API 21, so each
            // call is guarded by the runtime SDK level.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setActivated(ViewModelSelected);
            }
        }
        // Bit 0x2 alone: clipping and the click listener do not depend on the cell, so they are
        // set once per full invalidation and not on every cell change.
        if ((dirtyFlags & 0x2L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.cropImage.setClipToOutline(true);
            }
            this.rootLayout.setOnClickListener(cropClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell ViewModel = mViewModel;



        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no cell bound, the tap does nothing.
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onClick();
        }
    }
}
