/*
 * Binds a consent web screen, made of a toolbar and a web view, to a ConsentWebViewModel.
 * setViewModel or setVariable stores the model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads those bits to decide which model values to fetch and which views to
 * update. Three LiveData values (html, consent name and url) are observed under local field ids 0,
 * 1 and 2, and their changes come back through onFieldChange as further dirty bits. A toolbar
 * navigation click goes through a ClickAdapter to _internalCallbackOnClick, which calls onClose on
 * the current model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.consents.viewmodel.ConsentWebViewModel;
import app.listener.ClickAdapter;

import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.WebViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.BayerWebView;

public class ConsentWebViewBinding extends FragmentWebConsentBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener navigationCallback;
    // runtime
    private long mDirtyFlags = -1L;

    public ConsentWebViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated view tree and fills a 3-slot array: slot 0 the root
        // LinearLayout, slot 1 the toolbar and slot 2 the web view, which is how the private
        // constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConsentWebViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 3 here is the number of observable local fields, matching the LiveData ids 0 to 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3,
            (Toolbar) bindings[1],
            (BayerWebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        navigationCallback = new ClickAdapter(this, 1);
        // Ends the constructor by marking everything stale, so the first executeBindings also
        // attaches the navigation listener.
        invalidateAll();
    }

    /**
     * Bit 16 (0x10) means everything is stale; the other bits are 1 for html, 2 for consent name,
     * 4 for url and 8 for a replaced view model. Assigning 16 instead of or-ing it is enough,
     * because every mask in executeBindings includes bit 16.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the value was not applied.
        if (45 == variableId) {
            setViewModel((ConsentWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ConsentWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 lies inside masks 0x18, 0x1d and 0x1a, so a new model re-reads the link
            // handler, html, url and title. It lies outside 0x10, so the navigation listener is
            // not attached again.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHtml((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelConsentName((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelUrl((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHtml(final LiveData<String> ViewModelHtml, final int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Returning true lets the base
        // class schedule a rebind, and bit 1 limits that rebind to the html and url branch (mask
        // 0x1d).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConsentName(final LiveData<String> ViewModelConsentName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUrl(final LiveData<String> ViewModelUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelHtml = null;
        LiveData<String> viewModelConsentName = null;
        LiveData<String> viewModelUrl = null;
        kotlin.jvm.functions.Function1 vmodelOnUriClickHandler = null;
        String viewModelConsentNameGetValue = null;
        String viewModelHtmlGetValue = null;
        String viewModelUrlGetValue = null;
        ConsentWebViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x18L) != 0L) {
                // read uriClickHandler
                if (viewModel != null) {
                    vmodelOnUriClickHandler = viewModel.getUriClickHandler();
                }
            }
            // Example: after a url change only bit 4 is set, so 4 & 0x1d = 4 and html and url are
            // both re-read and reloaded, while 4 & 0x1a = 0 leaves the title alone. Html and url
            // are read together because loadUrl takes both.
            if ((dirtyFlags & 0x1dL) != 0L) {
                // read html data & link
                if (viewModel != null) {
                    viewModelHtml = viewModel.getBodyHtml();
                    viewModelUrl = viewModel.getBodyLink();
                }
                // Registration runs even when viewModel is null. Passing null drops the earlier
                // observer, so LiveData from a replaced model stops setting dirty bits here.
                updateLiveDataRegistration(0, viewModelHtml);
                updateLiveDataRegistration(2, viewModelUrl);
                if (viewModelHtml != null) {
                    viewModelHtmlGetValue = viewModelHtml.getValue();
                }
                if (viewModelUrl != null) {
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelConsentName = viewModel.getConsentName();
                }
                updateLiveDataRegistration(1, viewModelConsentName);
                if (viewModelConsentName != null) {
                    viewModelConsentNameGetValue = viewModelConsentName.getValue();
                }
            }
        }
        // Only a full invalidation attaches the navigation listener; it does not depend on the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.navigationCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(viewModelConsentNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.webView.setInternalLinkHandler(vmodelOnUriClickHandler);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The url goes first and the html second. Either may be null when there is no model or
            // the LiveData holds no value yet.
            WebViewBindingAdapterKt.loadUrl(this.webView, viewModelUrlGetValue, viewModelHtmlGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The model is read at click time, so a model swapped in after binding receives the close.
        // With no model the click does nothing, and sourceId is not checked because only one
        // ClickAdapter (id 1) exists.
        final ConsentWebViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClose();
        }
    }
}
