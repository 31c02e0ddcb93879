/*
 * Fills one consent row from a SingleConsentItem and an optional enabled flag. The row has header
 * text, an expandable description with its link listener, and a switch whose checked state,
 * visibility and enabled state follow the inputs, plus automation ids built from the item's
 * automationId. The layout has several root views, so the constructor takes an array and passes
 * its first element to the superclass. Setters flag bit 0x1 (model) or 0x2 (enabled) and full
 * invalidation is 0x4; nothing is observed, so only setters and invalidateAll schedule a pass.
 * Turning the switch calls the model's onCheckBoxClicked with the new state.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.CheckedChangeAdapter;
import com.jalnenor.cs.scouting.R;
import consentsstate.ConsentState;
import app.core.tasks.LinkClickListener;

public class ConsentItemBinding extends ConsentTemplateOptionalItemBinding implements CheckedChangeAdapter.CheckedChangeTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback79;

    public ConsentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        // Five binding slots, one per view cast below, with the switch in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (com.jalnenor.scoutingapp.widgets.ExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSwitch.setTag(null);
        this.txtAction.setTag(null);
        this.txtConsentHeader.setTag(null);
        this.txtDescription.setTag(null);
        this.txtMain.setTag(null);
        // Tags every root view in the array with this binding.
        setRootTag(root);
        // listeners
        mCallback79 = new CheckedChangeAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x5 and 0x6 masks, and it alone
                // gates the last block, which attaches the listener and the action texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 is the model and 10 is the enabled flag; other ids return false.
        if (18 == variableId) {
            setModel((com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem) variable);
        }
        else if (10 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        ConsentState modelState = null;
        java.lang.String modelTitle = null;
        LinkClickListener modelOnDescriptionLinkClickListener = null;
        java.lang.String model = null;
        java.lang.String modelAutomationId = null;
        boolean modelIsCheckedModelStateIsChecked = false;
        boolean enabledSafeUnboxEnabled = false;
        boolean modelIsCheckable = false;
        com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem model_ = mModel;
        java.lang.Boolean enabled = mEnabled;

        // 0x5 is model (0x1) or full (0x4), so an enabled-only change skips all model reads.
        if ((dirtyFlags & 0x5L) != 0) {


                // With no model, every value keeps its default: null texts and listener, not
                // checkable, and unchecked.
                if (model_ != null) {
                        // read model.state
                        modelState = model_.getState();
                        // read model.title
                        modelTitle = model_.getTitle();
                        // read model.onDescriptionLinkClickListener
                        modelOnDescriptionLinkClickListener = model_.getOnDescriptionLinkClickListener();
                        // read model.description
                        model = model_.getDescription();
                        // read model.automationId
                        modelAutomationId = model_.getAutomationId();
                        // read model.isCheckable
                        modelIsCheckable = model_.isCheckable();
                }


                // A missing state reads as unchecked.
                if (modelState != null) {
                        // read model.state.isChecked
                        modelIsCheckedModelStateIsChecked = modelState.isChecked();
                }
        }
        // safeUnbox turns a null Boolean into false, so leaving enabled unset disables the switch.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                enabledSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // On the first pass this runs before the listener is attached further down, so the
            // initial checked state is not reported back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitch, modelIsCheckedModelStateIsChecked);
            this.btnSwitch.setVisibility((com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.convertBooleanToVisibility(modelIsCheckable)));
            // Each view gets the same automation id under its own suffix pattern, so one id names
            // the whole row.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.btnSwitch, "%s_SWITCH", modelAutomationId, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtAction, "%s_ACTION", modelAutomationId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsentHeader, modelTitle);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtConsentHeader, "%s_HEADER", modelAutomationId, null);
            this.txtDescription.setMainText(model);
            this.txtDescription.setBoldTextOnClick(modelOnDescriptionLinkClickListener);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtMain, "%s_DESCRIPTION", modelAutomationId, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSwitch.setEnabled(enabledSafeUnboxEnabled);
        }
        // This bit is set only by invalidateAll. The listener and the show-more and hide texts do
        // not depend on the model, so they are applied once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing null as the second listener means the checked value is written back only
            // through the model callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnSwitch, mCallback79, null);
            this.txtDescription.setCollapsedActionText(this.txtDescription.getResources().getString(R.string.consents_show_more));
            this.txtDescription.setExpandedActionText(this.txtDescription.getResources().getString(R.string.consents_hide));
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem model = mModel;



        // With no model bound the toggle is ignored; callbackArg_1 is the switch's new checked
        // value.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onCheckBoxClicked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
