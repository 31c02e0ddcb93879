/*
 * Binds a page screen (toolbar, web view and refresh button) to a StaticPageViewModel whose three
 * LiveData sources feed the toolbar title, the refresh button's visibility and the URL the web
 * view loads. Each source is observed in its own slot through updateLiveDataRegistration. A change
 * reaches onFieldChange, which sets that source's bit in mDirtyFlags so executeBindings re-reads
 * only the affected source. A new view model or a full invalidation re-reads all three. A full
 * invalidation also wires the retry and back click listeners, which forward to the view model's
 * retry and onBackClicked.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ClickAdapter;
import app.camera2.StaticPageViewModel;

public class ToolbarWebViewBinding extends FragmentStaticPageBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    /**
     * Bits: 0x1 title, 0x2 refresh visibility, 0x4 URL (each set by a LiveData change), 0x8 a new
     * view model, 0x10 full invalidation. Masks 0x19, 0x1a and 0x1c each combine one source bit
     * with 0x8 and 0x10.
     */
    private long mDirtyFlags = -1L;

    public ToolbarWebViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching registrations 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.jalnenor.scoutingapp.widgets.BayerWebView) bindings[2]
            );
        this.refresh.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        this.retryClickListener = new ClickAdapter(this, 2);
        this.backClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((StaticPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StaticPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three source masks, so a new model re-reads and re-registers every
            // LiveData on the scheduled pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for title, 1 for
        // refresh visibility, 2 for URL. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the event ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a change sets 0x2, so only the refresh button's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelRefreshButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2: a change sets 0x4, so only the web view's loadUrl runs again.
     */
    private boolean onChangeViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        StaticPageViewModel ViewModel = mViewModel;
        int ViewModelRefreshButtonVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelUrlGet = null;
        boolean ViewModelRefreshButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshButtonVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl = null;

        // 0x1f is any bit at all, and each inner block runs only if its own source, a new model or
        // full invalidation is flagged. Example: a URL update alone leaves 0x4, so only the 0x1c
        // block and the loadUrl call run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.getPageTitle();
                }
                // Registering on every pass moves the observer to the current LiveData, and
                // passing null when the model is null drops the old registration.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGet = ViewModelTitle.getValue();
                }
            }
            // Refresh visibility is read from getErrorVisible(). A null source or a null value
            // unboxes to false, so the button is GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.refreshButtonVisible
                    ViewModelRefreshButtonVisible1 = ViewModel.getErrorVisible();
                }
                updateLiveDataRegistration(1, ViewModelRefreshButtonVisible1);


                // read safeUnbox(ViewModel.refreshButtonVisible.getValue())
                ViewModelRefreshButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRefreshButtonVisible1 != null ? ViewModelRefreshButtonVisible1.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(ViewModelRefreshButtonVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewModel.refreshButtonVisible ? View.VISIBLE : View.GONE
                ViewModelRefreshButtonVisibleViewGONEViewVISIBLE = ((ViewModelRefreshButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The URL handed to the web view comes from getTitleUpdates(), observed in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.url
                    ViewModelUrl = ViewModel.getTitleUpdates();
                }
                updateLiveDataRegistration(2, ViewModelUrl);


                if (ViewModelUrl != null) {
                    // read ViewModel.url.getValue()
                    ViewModelUrlGet = ViewModelUrl.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refresh.setVisibility(ViewModelRefreshButtonVisibleViewGONEViewVISIBLE);
        }
        // Listeners are set only on full invalidation because they do not depend on the model's
        // values; they read the model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.refresh.setOnClickListener(retryClickListener);
            com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // loadUrl receives the current value, which is null while the model or its LiveData
            // has none.
            com.jalnenor.scoutingapp.bindings.WebViewBindingAdapterKt.loadUrl(this.webView, ViewModelUrlGet, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StaticPageViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Any other id is ignored, and with no view model set, either click is a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.retry();
                }
                break;
            }
            case 1: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onBackClicked();
                }
                break;
            }
        }
    }
}
