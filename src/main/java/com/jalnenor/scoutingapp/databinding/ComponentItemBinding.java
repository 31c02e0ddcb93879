/*
 * Binds one component row: a root ConstraintLayout, an ImageView icon and a TextView name, filled
 * from a ComponentDisplayData view model and an observed LiveData holding the selected Component.
 * Setters and the LiveData observer only record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The icon depends on both inputs, while the name text and automation ids depend on the
 * view model alone. Clicks on the icon go to the view model's invokeClick.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class ComponentItemBinding extends CameraComponentItemBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ComponentItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the layout tree: the root at 0, the icon at 1 and the
        // name text at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is taken by the selected-component
        // LiveData in setSelectedComponent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.componentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listener.ClickAdapter(this, 1);
        // Forces the first pass to bind every view, including the click listener, which is
        // attached only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside every mask executeBindings tests (0x7,
                // 0x6 and 0x4), so this one bit is enough to rebind everything.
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
        if (33 == variableId) {
            setSelectedComponent((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component>) variable);
        }
        else if (45 == variableId) {
            setViewModel((app.camera.components.ComponentDisplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedComponent(@Nullable androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component> SelectedComponent) {
        // Registers the LiveData under local field 0 so its value changes reach onFieldChange; a
        // different or null argument replaces the earlier registration.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component>)SelectedComponent);
        this.mSelectedComponent = SelectedComponent;
        synchronized(this) {
            // Example: with only 0x1 set, 0x1 & 0x7 is non-zero but 0x1 & 0x6 is zero, so the next
            // pass redraws the icon and leaves the name text and automation ids as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.camera.components.ComponentDisplayData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local field id falls through to false
                // and schedules nothing.
                return onChangeSelectedComponent((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedComponent(androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component> SelectedComponent, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; returning true makes the base
        // class schedule a rebind.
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
            // Flags are copied and cleared under the same lock the setters use. A change arriving
            // while the views are being updated therefore leaves a fresh bit for the following
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.core.model.Component> selectedComponent = mSelectedComponent;
        app.camera.components.ComponentDisplayData viewModel = mViewModel;

        int selectedComponentIconIdComponentIcon = 0;
        java.lang.String selectedComponentIconIdComponentIconFormatComponentValue = null;
        java.lang.String viewModelName = null;
        com.jalnenor.scoutingapp.core.model.Component selectedComponentValue = null;
        com.jalnenor.scoutingapp.core.model.Component viewModelComponent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no LiveData, or one that holds no value yet, iconResIdFor receives null.
                if (selectedComponent != null) {
                    // read selectedComponent.getValue()
                    selectedComponentValue = selectedComponent.getValue();
                }


                // read viewModel.iconResIdFor(selectedComponent.getValue())
                if (viewModel != null) {
                    // If the view model is null, the resource id stays 0, and that 0 is still
                    // passed to setSourceCompat below.
                    selectedComponentIconIdComponentIcon = viewModel.iconResIdFor(selectedComponentValue);
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.component
                        viewModelComponent = viewModel.getComponent();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }


                // This component value feeds all three automation ids; it stays null when either
                // the view model or its component is missing.
                if (viewModelComponent != null) {
                    // read viewModel.component.value
                    selectedComponentIconIdComponentIconFormatComponentValue = viewModelComponent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // clickCallback never changes after construction, so attaching it once on a full
            // refresh is enough.
            this.componentIcon.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setSourceCompat(this.componentIcon, selectedComponentIconIdComponentIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapterKt.bindAutomationId(this.componentIcon, "componentIcon_%s", selectedComponentIconIdComponentIconFormatComponentValue, null);
            ViewBindingAdapterKt.bindAutomationId(this.mboundView0, "componentItemContainer_%s", selectedComponentIconIdComponentIconFormatComponentValue, null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            ViewBindingAdapterKt.bindAutomationId(this.mboundView2, "componentName_%s", selectedComponentIconIdComponentIconFormatComponentValue, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.camera.components.ComponentDisplayData viewModel = mViewModel;
        // The view model is read when the click happens, so a click after setViewModel(null) does
        // nothing.
        if (viewModel != null) {
            viewModel.invokeClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedComponent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
