/*
 * Keeps one selectable crop row in step with a CropSwitchItem: a label view, a switch and a
 * clickable root. Setting the item, or a change in its observable label, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits, clears them, and
 * updates only the views those bits cover. A click on the root goes through a ClickAdapter back
 * into _internalCallbackOnClick, which passes it to the current item. Each method that reads or
 * writes mDirtyFlags does so inside synchronized(this), so updates from different threads cannot
 * overwrite each other's bits.
 */
package com.jalnenor.scoutingapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;

public class CropNameBindingImpl extends SelectCropItemBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image view is listed here because no binding expression touches it. mapBindings
        // puts it at index 3 of the bindings array, which the private constructor casts to
        // ImageView.
        sViewsWithIds.put(R.id.cropImage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    public CropNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from the root: index 0 is the root layout, 1 the label, 2 the
        // switch and 3 the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CropNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // updateRegistration(0, ...) used for the label.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.cropName.setTag(null);
        this.cropSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new app.listener.ClickAdapter(this, 1);
        // Starting dirty makes the first executeBindings fill the label, the switch state and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass because the 0x7, 0x6 and 0x4 masks in
                // executeBindings all contain it (0x4 & 0x6 = 0x4). The plain assignment also
                // discards any pending bits, since they are covered anyway.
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
    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout. A non-CropSwitchItem passed under 46 fails the
        // cast.
        if (46 == variableId) {
            setViewmodel((ixlerex.CropSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ixlerex.CropSwitchItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks a new item, so executeBindings re-reads both the label and the
            // selected state: 0x2 falls inside the 0x7 and 0x6 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the label registered in executeBindings; changes from any other slot
                // return false and trigger nothing.
                return onChangeViewmodelCropName((com.jalnenor.scoutingapp.bindings.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCropName(com.jalnenor.scoutingapp.bindings.ObservableString ViewmodelCropName, int fieldId) {
        // Only fieldId 0 marks the label dirty; other field ids return false, leaving the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // A label-only change rebinds the text and list ids but not the switch: 0x1 &
                    // 0x7 = 0x1, while 0x1 & 0x6 = 0.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.bindings.ObservableString viewmodelCropName = null;
        boolean viewmodelSelected = false;
        ixlerex.CropSwitchItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, the label stays null and the switch falls back to unchecked
                // through the false default.
                if (viewmodel != null) {
                    // read viewmodel.switchLabel
                    viewmodelCropName = viewmodel.getLabelText();
                }
                // Re-registering slot 0 on every relevant pass keeps the observed label tied to
                // the current item, including when it becomes null.
                updateRegistration(0, viewmodelCropName);
            // The selected state is read only for a new item or a full pass, because isSelected is
            // not observed and a label change cannot alter it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isSelected
                    viewmodelSelected = viewmodel.isSelected();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text and the list item ids of both the label and the switch come from the same
            // label, so they always change together.
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindEditText(this.cropName, viewmodelCropName);
            com.jalnenor.scoutingapp.bindings.RecyclerViewBindingAdapter.setListItemId(this.cropName, com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.observableStringToString(viewmodelCropName));
            com.jalnenor.scoutingapp.bindings.RecyclerViewBindingAdapter.setListItemId(this.cropSwitch, com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.observableStringToString(viewmodelCropName));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cropSwitch, viewmodelSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full pass, since mCallback180 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ixlerex.CropSwitchItem viewmodel = mViewmodel;



        // The item is read once into a local, so a concurrent setViewmodel cannot clear it between
        // the null check and the call; with no item the click is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.invokeCropListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.cropName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
