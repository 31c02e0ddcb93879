/*
 * Binding for the California consent screen. The view model's name and description LiveData are
 * observed through local fields 0 and 1. A change sets that field's dirty bit, and executeBindings
 * reads only what the bits select. The three click adapters are created once in the constructor
 * and call back into this class, which forwards each click or link to the view model read at that
 * moment.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.consents.viewmodel.CcpaConsentViewModel;
import app.core.tasks.HtmlTextFormatter;
import app.listener.ClickAdapter;
import app.listener.LinkClickAdapter;

import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;

/**
 * Binds fragment_california_consent: the consent's name is the toolbar's title and its description the
 * text; the toolbar's back arrow leaves the screen, the link in the description opens the purpose page
 * and the link in the data privacy text the privacy policy.
 * Dirty bits: 0x1 view model, 0x2 full rebind, 0x4 consent name, 0x8 consent description.
 */
public class FragmentCaliforniaConsentBindingImpl extends FragmentCaliforniaConsentBinding implements ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the four slots (root, toolbar and both texts) are filled only from the
     * views mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackBack;
    @Nullable
    private final LinkClickAdapter mCallbackPurpose;
    @Nullable
    private final LinkClickAdapter mCallbackPrivacy;
    /**
     * Starting at -1 keeps the binding pending until the first executeBindings, even before
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCaliforniaConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCaliforniaConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields cover the two observed LiveData values; slots 1 to 3 are the toolbar,
        // the description and the data privacy text, and slot 0 is the root.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.txtConsentDescription.setTag(null);
        this.txtDataPrivacy.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 tell the callbacks apart; the link callback takes 2 as the purpose
        // link and treats any other id as the privacy link.
        mCallbackBack = new ClickAdapter(this, 1);
        mCallbackPurpose = new LinkClickAdapter(this, 2);
        mCallbackPrivacy = new LinkClickAdapter(this, 3);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * 45 is the variable id of viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (45 == variableId) {
            setViewModel((CcpaConsentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CcpaConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set; both read masks include it, so name and description
            // are read again from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the consent name, 1 the description, as registered in executeBindings
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during the binding
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CcpaConsentViewModel viewModel = mViewModel;
        String name = null;
        String description = null;
        // 0x7 covers view model, full rebind and name; 0xb covers view model, full rebind and
        // description. A description change sets only 0x8, so 0x8 & 0x7 is 0 and the title is left
        // alone, while 0x8 & 0xb selects the description.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> consentName = viewModel != null ? viewModel.getConsentName() : null;
            // Moves the observer of local field 0 to the current LiveData, or drops it when the
            // view model is null.
            updateLiveDataRegistration(0, consentName);
            name = consentName != null ? consentName.getValue() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> consentDescription = viewModel != null ? viewModel.getConsentDescription() : null;
            updateLiveDataRegistration(1, consentDescription);
            description = consentDescription != null ? consentDescription.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null name clears the title; otherwise the name is parsed as HTML.
            this.toolbar.setTitle(name != null ? HtmlTextFormatter.HtmlTextFormatterCompanion.fromHtml(name) : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A missing description is bound as an empty string, not null.
            TextViewBindingAdapterKt.bindHtmlText(this.txtConsentDescription, description != null ? description : "");
        }
        // The click adapters never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mCallbackBack);
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtConsentDescription, mCallbackPurpose, false);
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtDataPrivacy, mCallbackPrivacy, false);
        }
    }

    /**
     * Reads the view model at click time; a click before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CcpaConsentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId, int start, int end, String url) {
        CcpaConsentViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 2) {
            viewModel.onPurposeLinkClicked();
        } else {
            viewModel.onPrivacyPolicyLinkClicked();
        }
    }
}
