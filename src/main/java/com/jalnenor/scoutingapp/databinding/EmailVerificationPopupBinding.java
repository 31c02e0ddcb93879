/*
 * Binds a popup layout of a close image, a text view and a container to a MainViewModel. The
 * container is shown or hidden according to whether the view model's banner-type LiveData holds
 * EMAIL_VERIFICATION, and the text gets an HTML title string with clickable spans. Setters and
 * LiveData changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views that each bit affects. A tap on the
 * close image calls refreshConnectivity and a tap on a link in the text calls startMonitoring,
 * each only when the view model and its banner object are non-null.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.cs.scouting.R;

import app.core.tasks.LinkClickListener;
import app.listener.ClickAdapter;
import app.listener.LinkClickAdapter;
import app.repository.ConnectivityMonitor;
import app.banner.viewmodel.MainViewModel;

public class EmailVerificationPopupBinding extends PopupEmailNotVerifiedBinding implements ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 means the banner-type LiveData changed, 0x2 means a new view
     * model was set, and 0x4 means a full rebind was requested. Starting at -1 marks everything
     * pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final LinkClickListener mCallback31;
    /**
     * Created once, so every full rebind reattaches the same listener instance to imgClose; its
     * source id of 2 is never examined by _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback32;

    public EmailVerificationPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 views of the layout into an array by position; the private
        // constructor casts index 2 to the close image, 0 to the root container and 1 to the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmailVerificationPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; slot 0 is the banner-type
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.imgClose.setTag(null);
        this.offlineModeContainer.setTag(null);
        this.txtEmailVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickAdapter(this, 2);
        // Both callbacks are created before invalidateAll, so the first executeBindings has
        // non-null listeners to attach.
        mCallback31 = new LinkClickAdapter(this, 1);
        // Marks everything dirty, so the first bind sets the listeners, the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 lies inside the 0x7 mask, so the next bind
                // redoes both the one-time setup and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // The field is written before the flag, so a bind triggered by the flag reads the new view
        // model.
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
                // Local field 0 is the only one registered, so any other id reports no change.
                return onChangeViewModelVisibleBannerType((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.models.BannerType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleBannerType(androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.models.BannerType> ViewModelVisibleBannerType, int fieldId) {
        // 0 means the whole observable changed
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
            // Flags are copied and cleared under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.models.BannerType viewModelVisibleBannerTypeGetValue = null;
        androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.models.BannerType> viewModelVisibleBannerType = null;
        int viewModelVisibleBannerTypeEmailVerificationBoolean = 0;
        MainViewModel viewModel = mViewModel;
        boolean viewModelVisibleBannerTypeGetValueEmailVerification = false;
        java.lang.String txtEmailVerificationAndroidStringPopupEmailVerificationTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleBannerType
                    viewModelVisibleBannerType = viewModel.getBannerType();
                }
                // Runs on every pass that affects visibility, so the observer follows the LiveData
                // of the current view model; with a null view model, null is registered in slot 0.
                updateLiveDataRegistration(0, viewModelVisibleBannerType);

                if (viewModelVisibleBannerType != null) {
                    // read viewModel.visibleBannerType.getValue()
                    viewModelVisibleBannerTypeGetValue = viewModelVisibleBannerType.getValue();
                }

                // read viewModel.visibleBannerType.getValue() == BannerType.EMAIL_VERIFICATION
                viewModelVisibleBannerTypeGetValueEmailVerification = (viewModelVisibleBannerTypeGetValue) == (com.jalnenor.scoutingapp.models.BannerType.EMAIL_VERIFICATION);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // read convertBooleanToVisibility(viewModel.visibleBannerType.getValue() == BannerType.EMAIL_VERIFICATION)
                viewModelVisibleBannerTypeEmailVerificationBoolean = com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.convertBooleanToVisibility(viewModelVisibleBannerTypeGetValueEmailVerification);
        }
        // The title string and the listeners depend on nothing in the view model, so they are set
        // only on a full rebind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            // read R.string.popup_email_verification_title
            txtEmailVerificationAndroidStringPopupEmailVerificationTitle = txtEmailVerification.getResources().getString(R.string.popup_email_verification_title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClose.setOnClickListener(mCallback32);
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindHtmlText(this.txtEmailVerification, txtEmailVerificationAndroidStringPopupEmailVerificationTitle);
            // Link spans in the HTML title call mCallback31, which leads to
            // _internalCallbackOnLinkClicked.
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtEmailVerification, mCallback31, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is reapplied whenever any of the three bits is set.
            this.offlineModeContainer.setVisibility(viewModelVisibleBannerTypeEmailVerificationBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , int startIndex, int endIndex, java.lang.String url) {
        // viewModel
        MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmailVerificationBanner()
        ConnectivityMonitor viewModelEmailVerificationBanner = null;
        // viewModel.getEmailVerificationBanner() != null
        boolean viewModelEmailVerificationBannerJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If either the view model or its banner object is null, the link click does nothing;
        // sourceId, the indices and the url are ignored.
        if (viewModelJavaLangObjectNull) {

            viewModelEmailVerificationBanner = viewModel.getEmailVerificationBanner();

            viewModelEmailVerificationBannerJavaLangObjectNull = (viewModelEmailVerificationBanner) != (null);
            if (viewModelEmailVerificationBannerJavaLangObjectNull) {

                viewModelEmailVerificationBanner.startMonitoring();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.getEmailVerificationBanner()
        ConnectivityMonitor viewModelEmailVerificationBanner = null;
        // viewModel
        MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmailVerificationBanner() != null
        boolean viewModelEmailVerificationBannerJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Follows the same null-guarded path as the link callback, but a tap on imgClose calls
        // refreshConnectivity instead.
        if (viewModelJavaLangObjectNull) {

            viewModelEmailVerificationBanner = viewModel.getEmailVerificationBanner();

            viewModelEmailVerificationBannerJavaLangObjectNull = (viewModelEmailVerificationBanner) != (null);
            if (viewModelEmailVerificationBannerJavaLangObjectNull) {

                viewModelEmailVerificationBanner.refreshConnectivity();
            }
        }
    }
}
