/*
 * Binds a consent-header item to a row with a title and a switch, and sends switch toggles back to
 * the item. Setting the model raises bit 0x1 and requests a rebind. executeBindings then reads the
 * title, automation id, checkable flag and checked state and writes them to the views. The
 * checked-change listener is attached only on a full refresh (bit 0x2), and it reads mModel at
 * event time, so toggles reach whichever item is bound at that moment. mDirtyFlags is the only
 * mutable state and is guarded by this object's monitor.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CheckedChangeAdapter;
import consentsstate.ConsentState;

public class ConsentsHeaderBinding extends com.jalnenor.scoutingapp.databinding.ConsentsItemHeaderBinding implements CheckedChangeAdapter.CheckedChangeTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback190;

    public ConsentsHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root layout at 0, the header text at 1 and the switch at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsentsHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtConsentHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new CheckedChangeAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone both refreshes the model-driven views (mask 0x3) and installs the
                // switch listener (mask 0x2) in the next pass.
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
        // Only id 18 maps to the model; any other id returns false and leaves state untouched.
        if (18 == variableId) {
            setModel((com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rebinds text, visibility and checked state but not the listener, which stays
            // attached across model swaps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAutomationId = null;
        boolean modelIsCheckable = false;
        com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem model = mModel;
        java.lang.String modelTitle = null;
        int modelIsCheckableViewVISIBLEViewINVISIBLE = 0;
        ConsentState modelState = null;
        boolean modelStateChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every value at its default: no title, no automation id, and
                // a switch that is unchecked and invisible.
                if (model != null) {
                    // read model.getAutomationId()
                    modelAutomationId = model.getAutomationId();
                    // read model.isCheckable()
                    modelIsCheckable = model.isCheckable();
                        // read model.getTitle()
                        modelTitle = model.getTitle();
                        // read model.getState()
                        modelState = model.getState();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsCheckable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read model.isCheckable() ? View.VISIBLE : View.INVISIBLE
                    modelIsCheckableViewVISIBLEViewINVISIBLE = ((modelIsCheckable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // A model whose state is null shows the switch unchecked.
                if (modelState != null) {
                    // read model.getState().isChecked()
                    modelStateChecked = modelState.isChecked();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding adapter's setChecked updates the switch only when the value differs from
            // its current state.
            CompoundButtonBindingAdapter.setChecked(this.btnSwitch, modelStateChecked);
            this.btnSwitch.setVisibility(modelIsCheckableViewVISIBLEViewINVISIBLE);
            // The same automation id is passed with two formats, %s_SWITCH here and %s_HEADER
            // below, so the two views get distinct names.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.btnSwitch, "%s_SWITCH", modelAutomationId, null);
            TextViewBindingAdapter.setText(this.txtConsentHeader, modelTitle);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtConsentHeader, "%s_HEADER", modelAutomationId, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh; the same mCallback190 instance serves the binding for
            // its whole life.
            CompoundButtonBindingAdapter.setListeners(this.btnSwitch, mCallback190, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A toggle made while no model is bound is dropped; otherwise the new checked value is
        // forwarded as is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onCheckBoxClicked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isCheckable() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): model.isCheckable() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
