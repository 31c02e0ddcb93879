/*
 * Binds one crop entry's view model to a row made of a checkbox, an image, a name label and the
 * enclosing constraint layout, and passes a tap on the layout to the model. Setting the model or
 * invalidating everything records bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * click listener is created once in the constructor and attached during the first full pass, and
 * it reads whichever model is current when the tap happens.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import app.listener.ClickAdapter;

public class CropCellBinding3 extends CropItemBinding implements ClickAdapter.ClickTarget{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full rebind was requested.
     * Every access is inside synchronized(this), because the setters and the binding pass may run
     * on different threads.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout cropLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CropCellBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root. The private constructor expects the
        // layout at index 0, the image at 1, the name at 2 and the checkbox at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CropCellBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.cropImage.setTag(null);
        this.cropItemName.setTag(null);
        this.cropLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cropLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
            // 0x2 makes executeBindings take both the data branch and the one-time setup branch.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so a model set before the first pass still gets the
            // one-time setup.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCropCode = null;
        java.lang.String viewModelImageUri = null;
        boolean viewModelSelected = false;
        java.lang.String viewModelCropType = null;
        java.lang.String viewModelName = null;
        com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell viewModel = mViewModel;

        // Mask 0x3 covers both a new model and a full rebind. With a null model every value keeps
        // its default, so the checkbox is unchecked and the name and image URI are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cropCode
                    viewModelCropCode = viewModel.getCropCode();
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.cropType
                    viewModelCropType = viewModel.getCropType();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.checkBox, "Crop %s %s checkbox", viewModelCropCode, viewModelCropType);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropImage, "Crop %s %s image", viewModelCropCode, viewModelCropType);
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.cropImage, viewModelImageUri, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropItemName, viewModelName);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropItemName, "Crop %s %s name", viewModelCropCode, viewModelCropType);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cropLayout, "Crop %s %s view", viewModelCropCode, viewModelCropType);
        }
        // Only a full rebind (0x2) reaches this block. A new model alone gives 0x1, and 0x1 & 0x2
        // is 0, so the clipping and the listener, which do not depend on the model, are not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            // View.setClipToOutline exists from API 21, so older builds skip the call.
            if (getBuildSdkInt() >= 21) {

                    cropImage.setClipToOutline(true);
            }
            this.cropLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell viewModel = mViewModel;



                // The model is read when the tap happens, and with no model set the tap does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
        }
    }
}
