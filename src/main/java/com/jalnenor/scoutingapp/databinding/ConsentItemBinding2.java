/*
 * Binds one consent item to a row with a title, an optional description block and a custom check
 * box, and sends check-box clicks back to the item. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and reads every
 * item property once. It then pushes the state, texts, link listeners, automation ids and
 * description visibility to the views. The check-box listener is built once in the constructor and
 * attached only on a full invalidation. The listener reads mModel at click time, so swapping the
 * model needs no reattachment.
 */
package com.jalnenor.scoutingapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.CheckBoxAdapter;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;
import com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox;
import consentsstate.ConsentState;
import app.core.tasks.LinkClickListener;

/**
 * Implementing CheckBoxAdapter.CheckBoxTarget lets the adapter built in the constructor call back
 * into this binding with its source id.
 */
public class ConsentItemBinding2 extends LayoutConsentsMandatoryItemBinding implements CheckBoxAdapter.CheckBoxTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final ScoutingCheckBox.OnCheckBoxClickListener mOnCheckedChangeListener;


    public ConsentItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the bindings array size: 0 is the root, 1 the title, 2 the description container, 3
        // the check box and 4 the description text, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the new checked state from the check box and forwards it to the current item. The
     * source id is not consulted, and the event is dropped when no item is bound.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId, boolean callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onCheckBoxClicked(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a setModel that runs during this
        // pass from being lost; its bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkClickListener modelOnTitleLinkClickListener = null;
        LinkClickListener modelOnDescriptionLinkClickListener = null;
        ConsentState modelState = null;
        java.lang.String modelTitle = null;
        java.lang.String modelAutomationId = null;
        boolean modelIsCheckable = false;
        int modelIsCheckableViewVISIBLEViewGONE = 0;
        com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem model = mModel;
        java.lang.String modelDescription = null;

        // Mask 0x3 means a model change or a full invalidation refreshes all item-driven views;
        // for example, a plain setModel leaves dirtyFlags at 0x1, which passes this test but not
        // the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default, so the views receive null
                // texts, listeners and state, and the visibility is derived from false.
                if (model != null) {
                    // read model.onTitleLinkClickListener
                    modelOnTitleLinkClickListener = model.getOnTitleLinkClickListener();
                    // read model.onDescriptionLinkClickListener
                    modelOnDescriptionLinkClickListener = model.getOnDescriptionLinkClickListener();
                    // read model.state
                    modelState = model.getState();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.automationId
                    modelAutomationId = model.getAutomationId();
                    // read model.isCheckable
                    modelIsCheckable = model.isCheckable();
                }


                // read ViewBindingAdapter.convertBooleanToVisibility(model.isCheckable)
                modelIsCheckableViewVISIBLEViewGONE = ViewBindingAdapterKt.convertBooleanToVisibility(modelIsCheckable);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkbox.setCheckBoxClickListener(mOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setState(modelState);
            // Each view gets its own pattern combined with the same model automation id, so the
            // check box, the description and the title can be told apart.
            ViewBindingAdapterKt.bindAutomationId(this.checkbox, "%s_CHECKBOX", modelAutomationId, null);
            this.containerDescription.setVisibility(modelIsCheckableViewVISIBLEViewGONE);
            TextViewBindingAdapterKt.bindHtmlText(this.txtDescription, modelDescription);
            ViewBindingAdapterKt.bindAutomationId(this.txtDescription, "%s_DESCRIPTION", modelAutomationId, null);
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtDescription, modelOnDescriptionLinkClickListener, false);
            TextViewBindingAdapterKt.bindHtmlText(this.txtTitle, modelTitle);
            ViewBindingAdapterKt.bindAutomationId(this.txtTitle, "%s_INFO", modelAutomationId, null);
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtTitle, modelOnTitleLinkClickListener, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the null bit, which both masks in executeBindings
                // include, so the next pass rebuilds every view and reattaches the listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 18 matches the id that setModel passes to notifyPropertyChanged; other ids return false.
        if (18 == variableId) {
            setModel((SingleConsentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable SingleConsentItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field change reaches this binding.
        return false;
    }

    private ConsentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.containerDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnCheckedChangeListener = new CheckBoxAdapter(this, 1);
        invalidateAll();
    }
}
