/*
 * Binds the email sign-in screen to a SignInViewModel. LiveData for email, password, their errors,
 * request progress and whether continuing without login is possible drive the two inputs, the
 * progress bar and the visibility of two texts. Text typed into the inputs is written back into
 * the view model's email and password through inverse listeners. Three included child bindings
 * (social block, progress bar, header) are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one. User actions arrive through adapters that
 * carry a source id and are routed to view model methods; each action is skipped while no view
 * model is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

import app.core.tasks.LinkClickListener;
import app.listener.ClearErrorAdapter;
import app.listener.ClickAdapter;
import app.listener.DoneAdapter;
import app.listener.LinkClickAdapter;
import app.navigation4.SignInWithEmailDestination;
import app.onboarding2.SignInViewModel;
import app.di.report.OnboardingPresenter;

public class OnboardingLoginBinding extends FragmentSignInWithEmailBinding implements ClearErrorAdapter.ClearErrorTarget, ClickAdapter.ClickTarget, DoneAdapter.DoneTarget, LinkClickAdapter.LinkClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 bound slots. Slot 0, the root constraint layout, hosts the progress bar and
        // header includes in slots 11 and 12; slot 1, the linear container, hosts the social
        // include in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"layout_progress_bar", "layout_curved_header_with_icon"},
                new int[]{11, 12},
                new int[]{R.layout.layout_progress_bar, R.layout.layout_curved_header_with_icon});
        sIncludes.setIncludes(
                1, new String[]{"layout_social_media"},
                new int[]{10},
                new int[]{R.layout.layout_social_media});
        sViewsWithIds = new SparseIntArray();
        // The space view is found by its id rather than a tag and stored in slot 13.
        sViewsWithIds.put(R.id.space, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    private final ProgressBarBinding progressBar;
    @Nullable
    private final SocialLoginBaseBinding socialMediaBlock;
    // listeners
    private final ScoutingInput.OnDoneListener passwordDoneCallback;
    private final ScoutingInput.OnClearErrorListener emailClearErrorCallback;
    private final ScoutingInput.OnClearErrorListener passwordClearErrorCallback;
    private final LinkClickListener linkClickCallback;
    private final View.OnClickListener headerBackCallback;
    private final View.OnClickListener forgotPasswordCallback;
    private final View.OnClickListener phoneSignInCallback;
    private final View.OnClickListener anonymousSignInCallback;
    private final View.OnClickListener continueButtonCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of the email input back into viewModel.email
            java.lang.String callbackArg_0 = email.getText();
            // localize variables for thread safety
            // viewModel.email
            MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            SignInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Both the view model and its email LiveData must exist; otherwise the typed text is
            // dropped and the view model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // setValue must run on the main thread. It notifies the observer in slot 2,
                    // which sets bit 0x4, and the next pass then sets that text on the input
                    // again.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of the password input back into viewModel.password
            java.lang.String callbackArg_0 = password.getText();
            // localize variables for thread safety
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignInViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // Same pattern as the email listener, but for the password LiveData observed in slot 3
            // with bit 0x8.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work, matching the flag mapping at the end: 0x1 through 0x40 are the
     * observed LiveData and the header, 0x80 is the view model and 0x100 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public OnboardingLoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OnboardingLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching cases 0 through 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[4]
                , (com.jalnenor.scoutingapp.widgets.ScoutingInput) bindings[2]
                , (com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithIconBinding) bindings[12]
                , (com.jalnenor.scoutingapp.widgets.ScoutingInput) bindings[3]
                , (android.widget.Space) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                );
        this.continueButton.setTag(null);
        this.email.setTag(null);
        // Links the included binding to this one so that a rebind the child requests is scheduled
        // through this binding.
        setContainedBinding(this.header);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar = (com.jalnenor.scoutingapp.databinding.ProgressBarBinding) bindings[11];
        setContainedBinding(this.progressBar);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.socialMediaBlock = (com.jalnenor.scoutingapp.databinding.SocialLoginBaseBinding) bindings[10];
        setContainedBinding(this.socialMediaBlock);
        this.password.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtOtherOptions.setTag(null);
        this.txtSignInAnonymously.setTag(null);
        this.txtSignInWithPhone.setTag(null);
        setRootTag(root);
        // listeners
        this.emailClearErrorCallback = new ClearErrorAdapter(this, 1);
        this.headerBackCallback = new ClickAdapter(this, 9);
        this.forgotPasswordCallback = new ClickAdapter(this, 5);
        this.phoneSignInCallback = new ClickAdapter(this, 6);
        this.passwordClearErrorCallback = new ClearErrorAdapter(this, 2);
        this.anonymousSignInCallback = new ClickAdapter(this, 7);
        this.passwordDoneCallback = new DoneAdapter(this, 3);
        this.linkClickCallback = new LinkClickAdapter(this, 8);
        this.continueButtonCallback = new ClickAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x100, so the next pass re-reads every
                // LiveData and also runs the listener and header setup.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, because they are executed in the same pass through
        // executeBindingsOn.
        socialMediaBlock.invalidateAll();
        progressBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so a caller that waits for settled bindings
        // also waits for the children.
        if (socialMediaBlock.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask and in 0x180. A new view model therefore re-reads
            // and re-registers every LiveData and hands a new social media manager to the child
            // block, but the 0x100 listener setup does not run again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner so that LiveData they observe can deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        socialMediaBlock.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 continue-without-login, 1 email
        // error, 2 email, 3 password, 5 progress, 6 password error. Id 4 goes to onChangeHeader.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContinueWithoutLoginPossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeader((com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithIconBinding) object, fieldId);
            case 5 :
                return onChangeViewModelRequestInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit when fieldId is 0 and returns true, which requests a
     * rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelContinueWithoutLoginPossible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContinueWithoutLoginPossible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Example: typing changes the email and sets bit 0x4. In the next pass only the 0x184
        // blocks match, so the email is re-read and set on the input while errors, visibility and
        // progress are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithIconBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnDone(int sourceId )  {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SignInViewModel viewModel = mViewModel;



        // The keyboard done action on the password input leads to the same onContinueClick call as
        // the continue button (source 4).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }
    @Override
    public final void _internalCallbackOnClearError(int sourceId )  {
        // Focus loss on either input (source 1 for email, 2 for password) clears errors through
        // the same call; the two cases differ only by source id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearErrors();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearErrors();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , int indexLink, int type, java.lang.String link)  {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SignInViewModel viewModel = mViewModel;



        // The link index, type and text are ignored, so any link tapped in the policy text leads
        // to the same view model call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCaliforniaPolicyLinkClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 9 header back, 5 forgot password, 6 sign in with phone, 7
        // sign in anonymously, 4 continue button. Any other id does nothing.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignInWithPhoneClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignInAnonymouslyClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContinueWithoutLoginPossibleGetValueJavaLangObjectNull = false;
        int viewModelContinueWithoutLoginPossibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelContinueWithoutLoginPossibleGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        MutableLiveData<java.lang.String> viewModelEmail = null;
        LiveData<java.lang.String> viewModelPasswordError = null;
        LiveData<java.lang.Boolean> viewModelRequestInProgress = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.Boolean viewModelRequestInProgressGetValue = null;
        OnboardingPresenter viewModelSocialMediaManager = null;
        LiveData<java.lang.Boolean> viewModelContinueWithoutLoginPossible = null;
        SignInViewModel viewModel = mViewModel;

        // 0x1ef covers bits 0x1 through 0x100 except the header bit 0x10. A pass triggered only by
        // the header reads no view model values here and only runs the children.
        if ((dirtyFlags & 0x1efL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueWithoutLoginPossible
                        viewModelContinueWithoutLoginPossible = viewModel.getContinueWithoutLoginPossible();
                    }
                    // With no view model this passes null, which removes the earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelContinueWithoutLoginPossible);

                    if (viewModelContinueWithoutLoginPossible != null) {
                        // read viewModel.continueWithoutLoginPossible.getValue()
                        viewModelContinueWithoutLoginPossibleGetValue = viewModelContinueWithoutLoginPossible.getValue();
                    }
                // read safeUnbox(viewModel.continueWithoutLoginPossible.getValue())
                viewModelContinueWithoutLoginPossibleGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueWithoutLoginPossibleGetValue);
                // safeUnbox turns a null Boolean into false. A missing view model, LiveData or
                // value therefore hides both texts: null or false gives View.GONE, and true gives
                // View.VISIBLE.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelContinueWithoutLoginPossibleGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.continueWithoutLoginPossible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelContinueWithoutLoginPossibleGetValueViewVISIBLEViewGONE = ((viewModelContinueWithoutLoginPossibleGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // The progress value stays a Boolean that may be null and is handed to the progress
            // bar binding unchanged.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestInProgress
                        viewModelRequestInProgress = viewModel.getRequestInProgress();
                    }
                    updateLiveDataRegistration(5, viewModelRequestInProgress);

                    if (viewModelRequestInProgress != null) {
                        // read viewModel.requestInProgress.getValue()
                        viewModelRequestInProgressGetValue = viewModelRequestInProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(6, viewModelPasswordError);

                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            // The social media manager comes from a plain getter, not LiveData, so it is re-read
            // only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialMediaManager
                        viewModelSocialMediaManager = viewModel.getSocialMediaManagerInstance();
                    }
            }
        }
        // These listeners and the header settings do not depend on view model values, so they are
        // set only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.continueButton.setOnClickListener(this.continueButtonCallback);
            OnboardingInputBindingAdapters.setOnFocusLostListener(this.email, this.emailClearErrorCallback);
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.email, emailTextAttrChanged);
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.header.setOnBackClick(this.headerBackCallback);
            this.header.setTitle(this.getRoot().getResources().getString(R.string.onboarding_login_screen_header));
            this.socialMediaBlock.setOrigin(SignInWithEmailDestination.INSTANCE);
            OnboardingInputBindingAdapters.setOnFocusLostListener(this.password, this.passwordClearErrorCallback);
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.password, passwordTextAttrChanged);
            OnboardingInputBindingAdapters.setOnDoneListener(this.password, this.passwordDoneCallback);
            // The policy text is set as HTML, and its links are then routed to linkClickCallback.
            TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct, txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct, this.linkClickCallback, false);
            this.txtForgotPassword.setOnClickListener(this.forgotPasswordCallback);
            this.txtSignInAnonymously.setOnClickListener(this.anonymousSignInCallback);
            this.txtSignInWithPhone.setOnClickListener(this.phoneSignInCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // This also runs when the input's own typed text comes back through slot 2, so the
            // input is set to the value it already shows.
            this.email.setText(viewModelEmailGetValue);
        }
        // Both texts share one computed visibility, so they always appear or disappear together.
        if ((dirtyFlags & 0x181L) != 0) {

            this.txtOtherOptions.setVisibility(viewModelContinueWithoutLoginPossibleGetValueViewVISIBLEViewGONE);
            this.txtSignInAnonymously.setVisibility(viewModelContinueWithoutLoginPossibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.password.setText(viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.email.setError(viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.password.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The Boolean is passed on unchanged, including null.
            this.progressBar.setProgress(viewModelRequestInProgressGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.socialMediaBlock.setViewModel(viewModelSocialMediaManager);
        }
        // The children run after this binding has pushed values into them, so setViewModel and
        // setProgress take effect in this same pass.
        executeBindingsOn(socialMediaBlock);
        executeBindingsOn(progressBar);
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.continueWithoutLoginPossible
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): header
        flag 5 (0x20L): viewModel.requestInProgress
        flag 6 (0x40L): viewModel.passwordError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.continueWithoutLoginPossible.getValue()safeUnbox(viewModel.continueWithoutLoginPossible.getValue())
        flag 10 (0x400L): viewModel.continueWithoutLoginPossible.getValue()safeUnbox(viewModel.continueWithoutLoginPossible.getValue())
    flag mapping end*/
}
