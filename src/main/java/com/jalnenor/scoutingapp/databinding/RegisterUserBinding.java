/*
 * Binds the email sign-up form to a SignUpViewModel. It maps the inflated views and three included
 * layouts, observes eleven LiveData values of the view model, and sends user events from the
 * inputs, buttons and policy link back to view model methods. setViewModel, invalidateAll and the
 * onChange handlers record each change as a bit in mDirtyFlags; executeBindings later takes a
 * snapshot of those bits and updates only the views whose bits are set. Bit 0x1000 comes only from
 * invalidateAll and triggers the one-time wiring of listeners and static text, while bit 0x800
 * marks a new view model and forces every LiveData to be fetched again. Every event callback reads
 * mViewModel at the time of the event and does nothing while it is null.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.core.tasks.LinkClickListener;
import app.listener.ClearErrorAdapter;
import app.listener.ClickAdapter;
import app.listener.DoneAdapter;
import app.listener.FocusLostAdapter;
import app.listener.LinkClickAdapter;
import app.listener.TextChangedAdapter;
import app.navigation4.SignUpWithEmailDestination;
import app.di.report.OnboardingPresenter;
import app.di.viewmodels.SignUpViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

/**
 * Implements six adapter target interfaces, so each listener field can be built around this
 * binding plus a numeric source id, with one _internalCallback method per interface deciding what
 * to call from that id.
 */
public class RegisterUserBinding extends FragmentSignUpWithEmailBinding implements ClearErrorAdapter.ClearErrorTarget, TextChangedAdapter.TextChangedTarget, ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget, DoneAdapter.DoneTarget, FocusLostAdapter.FocusLostTarget {

    /**
     * Static tables shared by every instance and read by mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, one per entry of the bindings array filled by mapBindings, indices 0 to
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root layout at index 0 holds the header include (slot 10) and the progress bar
        // include (slot 11); the tag strings, slots and layout ids are parallel arrays and must
        // stay in the same order.
        sIncludes.setIncludes(0, new String[]{"layout_curved_header_with_icon", "layout_progress_bar"},
                new int[]{10, 11},
                new int[]{R.layout.layout_curved_header_with_icon, R.layout.layout_progress_bar});
        // The LinearLayout at slot 1 holds the social media include, stored in slot 9.
        sIncludes.setIncludes(1, new String[]{"layout_social_media"},
                new int[]{9},
                new int[]{R.layout.layout_social_media});
        // The space view has no binding expression, so it is found by its id, not by a binding
        // tag, and placed in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included social media binding from slot 9; it receives the origin and the presenter from
     * executeBindings and is kept in step by hasPendingBindings, invalidateAll, setLifecycleOwner
     * and the end of executeBindings.
     */
    @NonNull
    private final SocialLoginBaseBinding mboundView11;
    /**
     * Included progress bar binding from slot 11, driven by the requestInProgress value.
     */
    @NonNull
    private final ProgressBarBinding mboundView01;
    // listeners
    @Nullable
    private final ScoutingInput.OnClearErrorListener passwordFocusLostCallback;
    /**
     * Each listener below is created once in the constructor and attached to its view only during
     * the 0x1000 pass of executeBindings, so replacing the view model does not rewire them.
     */
    @Nullable
    private final ScoutingInput.OnTextChangedListener emailTextChangedCallback;
    @Nullable
    private final ScoutingInput.OnTextChangedListener firstNameTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener headerBackClickCallback;
    @Nullable
    private final LinkClickListener linkClickCallback;
    @Nullable
    private final ScoutingInput.OnClearErrorListener emailValidateCallback;
    @Nullable
    private final ScoutingInput.OnClearErrorListener lastNameValidateCallback;
    @Nullable
    private final ScoutingInput.OnDoneListener passwordDoneCallback;
    @Nullable
    private final ScoutingInput.OnTextChangedListener lastNameTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener createFreeAccountClickCallback;
    @Nullable
    private final ScoutingInput.OnClearErrorListener firstNameValidateCallback;
    @Nullable
    private final ScoutingInput.OnTextChangedListener passwordTextChangedCallback;
    @Nullable
    private final ScoutingInput.OnFocusLostListener emailFocusLostCallback;
    @Nullable
    private final android.view.View.OnClickListener useMobileNumberClickCallback;
    // data binding
    private long mDirtyFlags = -1L;
    // methods
    public RegisterUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 13 views and included bindings from root using the include and id tables
        // above, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterUserBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 11 passed to the parent is the count of local field ids this binding observes,
        // matching cases 0 to 10 in onFieldChange; the casts fix which slot holds which view, for
        // example slot 2 is firstName and slot 7 is createFreeAccount.
        super(bindingComponent, root, 11
                , (TextView) bindings[7]
                , (ScoutingInput) bindings[4]
                , (ScoutingInput) bindings[2]
                , (LayoutCurvedHeaderWithIconBinding) bindings[10]
                , (ScoutingInput) bindings[3]
                , (ScoutingInput) bindings[5]
                , (Space) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                );
        // Views found through their layout binding tags have the tag cleared once mapped; the
        // header is an included binding and is linked with setContainedBinding instead.
        this.createFreeAccount.setTag(null);
        this.emailAddress.setTag(null);
        this.firstName.setTag(null);
        setContainedBinding(this.header);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBarBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SocialLoginBaseBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.password.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        this.useMobileNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.passwordFocusLostCallback = new ClearErrorAdapter(this, 10);
        this.emailTextChangedCallback = new TextChangedAdapter(this, 6);
        this.firstNameTextChangedCallback = new TextChangedAdapter(this, 2);
        this.headerBackClickCallback = new ClickAdapter(this, 14);
        this.linkClickCallback = new LinkClickAdapter(this, 11);
        this.emailValidateCallback = new ClearErrorAdapter(this, 7);
        this.lastNameValidateCallback = new ClearErrorAdapter(this, 3);
        this.passwordDoneCallback = new DoneAdapter(this, 8);
        this.lastNameTextChangedCallback = new TextChangedAdapter(this, 4);
        this.createFreeAccountClickCallback = new ClickAdapter(this, 12);
        this.firstNameValidateCallback = new ClearErrorAdapter(this, 1);
        this.passwordTextChangedCallback = new TextChangedAdapter(this, 9);
        this.emailFocusLostCallback = new FocusLostAdapter(this, 5);
        this.useMobileNumberClickCallback = new ClickAdapter(this, 13);
        // Replaces the initial all-ones mDirtyFlags with 0x1000, so the first executeBindings runs
        // the one-time setup and reads every view model value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock the writers use; the included bindings are
        // asked afterwards, outside the lock, and any one with pending work makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
                // 0x1000 is part of every mask tested in executeBindings and all blocks run on the
                // next pass.
                mDirtyFlags = 4096L;
        }
        // Included bindings are invalidated too, so a full rebind reaches them before
        // requestRebind schedules the pass.
        mboundView11.invalidateAll();
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, as the view model; any other id leaves state untouched
        // and returns false, so the caller can tell the variable does not belong here.
        if (45 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that sees 0x800 reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every LiveData mask in executeBindings, so a new view model, or
            // null, makes each LiveData be fetched again and its observer moved to the new
            // instance; the listeners under 0x1000 are left as they are.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as used by updateLiveDataRegistration in executeBindings, to
        // the handler that sets its dirty bit; an unknown id returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeader((LayoutCurvedHeaderWithIconBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRequestInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDisplayCaliforniaConsent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        // Only field id 0, a change of the whole observed value, sets bit 0x1; other ids return
        // false. The same pattern repeats in each handler below with its own bit, from 0x2 for the
        // email to 0x400 for the consent flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the header is tested by no mask in executeBindings, so it only makes
     * hasPendingBindings report pending work until the next pass clears it.
     */
    private boolean onChangeHeader(LayoutCurvedHeaderWithIconBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCaliforniaConsent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayCaliforniaConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        SignUpViewModel viewModel = mViewModel;
        // Every value starts as null or false, which is what the views receive when the view model
        // or its LiveData is null.
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelDisplayCaliforniaConsentBoolean = false;
        java.lang.String viewModelLastNameErrorGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.Boolean viewModelRequestInProgressGetValue = null;
        OnboardingPresenter callbackOnboardingPresenterObject = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestInProgress = null;
        java.lang.Boolean viewModelDisplayCaliforniaConsentViewModelR = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayCaliforniaConsent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;

        // 0x1fef covers every bit except the header bit 0x10; if none of them is set, no view
        // model value is read.
        if ((dirtyFlags & 0x1fefL) != 0) {


            // Each block pairs one LiveData bit with 0x800 (new view model) and 0x1000 (full
            // rebind); for example, 0x1801 runs when the email error changed, the view model was
            // replaced or all bindings were invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    // Registers the observer for local field 0 on the current LiveData, replacing
                    // any earlier one; a null argument drops observation when the view model is
                    // absent.
                    updateLiveDataRegistration(0, viewModelEmailError);


                    // getValue reads the current value without waiting; a LiveData that holds no
                    // value yet yields null.
                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            // Trace: a new email value calls onFieldChange(1, ..., 0), which sets 0x2; here
            // dirtyFlags & 0x1802 is nonzero, so the value is read, and among the view updates
            // later only emailAddress.setText runs.
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(2, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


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
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(6, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.requestInProgress
                        viewModelRequestInProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(7, viewModelRequestInProgress);


                    if (viewModelRequestInProgress != null) {
                        // read viewModel.requestInProgress.getValue()
                        viewModelRequestInProgressGetValue = viewModelRequestInProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(8, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(9, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.displayCaliforniaConsent
                        viewModelDisplayCaliforniaConsent = viewModel.isUsCountry();
                    }
                    updateLiveDataRegistration(10, viewModelDisplayCaliforniaConsent);


                    // The boxed value may be null; the safeUnbox call below turns null into false,
                    // so visibility is computed from false when the view model, LiveData or value
                    // is missing.
                    if (viewModelDisplayCaliforniaConsent != null) {
                        // read viewModel.displayCaliforniaConsent.getValue()
                        viewModelDisplayCaliforniaConsentViewModelR = viewModelDisplayCaliforniaConsent.getValue();
                    }


                    // read safeUnbox(viewModel.displayCaliforniaConsent.getValue())
                    viewModelDisplayCaliforniaConsentBoolean = safeUnbox(viewModelDisplayCaliforniaConsentViewModelR);
            }

                // The presenter for the social media include depends only on the view model, so it
                // is read just for a new view model or a full rebind.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onboardingPresenter
                            callbackOnboardingPresenterObject = viewModel.getSocialMediaManager();
                        }
                }
        }
        // Runs only after invalidateAll. It attaches every listener field to its view, sets the
        // header icon, back action and title, tells the social media include which destination it
        // was opened from, and loads the policy text with its link handler.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.createFreeAccount.setOnClickListener(createFreeAccountClickCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnFocusLostListener(this.emailAddress, emailFocusLostCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnTextChangedListener(this.emailAddress, emailTextChangedCallback);
            // emailFocusLostCallback (id 5) reaches _internalCallbackOnFocusLost, while
            // emailValidateCallback (id 7) reaches the validateEmail case of
            // _internalCallbackOnClearError.
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnFocusLostListener(this.emailAddress, emailValidateCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnFocusLostListener(this.firstName, firstNameValidateCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnTextChangedListener(this.firstName, firstNameTextChangedCallback);
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.header.setOnBackClick(headerBackClickCallback);
            // The title string is loaded from the root view's resources on each full rebind.
            this.header.setTitle(getRoot().getResources().getString(R.string.register_user_scene_title));
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnFocusLostListener(this.lastName, lastNameValidateCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnTextChangedListener(this.lastName, lastNameTextChangedCallback);
            this.mboundView11.setOrigin(SignUpWithEmailDestination.INSTANCE);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnDoneListener(this.password, passwordDoneCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnTextChangedListener(this.password, passwordTextChangedCallback);
            com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters.setOnFocusLostListener(this.password, passwordFocusLostCallback);
                // The policy title resource is rendered as HTML, and then links in that text are
                // bound to linkClickCallback.
                com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct, this.txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
                com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct, linkClickCallback, false);
            this.useMobileNumber.setOnClickListener(useMobileNumberClickCallback);
        }
        // The view updates follow, each guarded by the same mask that read its value, so a value
        // is applied only in passes where it was fetched.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.emailAddress.setError(viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.emailAddress.setText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.firstName.setError(viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.firstName.setText(viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.lastName.setError(viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.lastName.setText(viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // setProgress may receive null when the view model or its value is missing.
            this.mboundView01.setProgress(viewModelRequestInProgressGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // When the view model is null this passes null, clearing the presenter on the social
            // media include.
            this.mboundView11.setViewModel(callbackOnboardingPresenterObject);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.password.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.password.setText(viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The policy text is shown or hidden through convertBooleanToVisibility, with a null
            // or absent flag treated as false.
            this.txtCaliforniaPolicyAct.setVisibility(com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.convertBooleanToVisibility(viewModelDisplayCaliforniaConsentBoolean));
        }
        // batch finished
        executeBindingsOn(mboundView11);
        // The header and progress bar run their own passes here, after the social media include
        // before them, so each sees the values set earlier in this pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClearError(int sourceId) {
                // Reads mViewModel at event time and drops the event while no view model is set.
                // Id 10 validates the password, 7 the email, 3 the last name and 1 the first name;
                // any other id does nothing.
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


            switch(sourceId) {
                case 10: {
                    // viewModel.onPasswordFocusLost()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.validatePassword();
                        }
                    break;
                }
                case 7: {
                    // viewModel.onEmailFocusLost()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.validateEmail();
                        }
                    break;
                }
                case 3: {
                    // viewModel.onLastNameFocusLost()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.validateLastName();
                        }
                    break;
                }
                case 1: {
                    // viewModel.onFirstNameFocusLost()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.validateFirstName();
                        }
                    break;
                }
            }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.String callbackArg_0) {
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


            // Passes the new text unchanged to the view model handler chosen by id: 6 email, 2
            // first name, 4 last name, 9 password; other ids are ignored.
            switch(sourceId) {
                case 6: {
                    // viewModel.onEmailChanged

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onEmailChanged(callbackArg_0);
                        }
                    return;
                }
                case 2: {
                    // viewModel.onFirstNameChanged

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onFirstNameChanged(callbackArg_0);
                        }
                    return;
                }
                case 4: {
                    // viewModel.onLastNameChanged

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onLastNameChanged(callbackArg_0);
                        }
                    return;
                }
                case 9: {
                    // viewModel.onPasswordChanged

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onPasswordChanged(callbackArg_0);
                        }
                    return;
                }
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


            // Ids map as set in the constructor: 12 from createFreeAccount calls
            // onSignInRequested, 13 from useMobileNumber calls onPrivacyPolicyClicked, and 14 from
            // the header back action calls onContinueClicked; the clicked view is not used.
            switch(sourceId) {
                case 12: {
                    // viewModel.onCreateFreeAccount()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onSignInRequested();
                        }
                    break;
                }
                case 13: {
                    // viewModel.onUseMobileNumber()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onPrivacyPolicyClicked();
                        }
                    break;
                }
                case 14: {
                    // viewModel.back()

                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModel.onContinueClicked();
                        }
                    break;
                }
            }
    }
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId, int callbackArg_0, int callbackArg_1, java.lang.String callbackArg_2) {
            // Only linkClickCallback (id 11) reaches this method. The source id, the two ints and
            // the string from the link are all ignored, and showCaliforniaConsents is called
            // whenever a view model is set.
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // listener callback
                viewModel.showCaliforniaConsents();
            }
    }
    @Override
    public final void _internalCallbackOnDone(int sourceId) {
                // Only the password input's done action (id 8) is wired here; the source id is not
                // checked, and onSignInButtonClicked is called when a view model is set.
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel.onDone()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignInButtonClicked();
                }
    }
    @Override
    public final void _internalCallbackOnFocusLost(int sourceId) {
                // Reached from emailFocusLostCallback (id 5); the id is not checked, and
                // onTermsClicked runs when a view model is set.
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel.onLoginFocusLost()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTermsClicked();
                }
    }
// dirty flag
/* flag mapping
        flag 0 (0x1L): viewModel.emailError.getValue()
        flag 1 (0x2L): viewModel.email.getValue()
        flag 2 (0x4L): viewModel.lastNameError.getValue()
        flag 3 (0x8L): viewModel.password.getValue()
        flag 4 (0x10L): Header
        flag 5 (0x20L): viewModel.lastName.getValue()
        flag 6 (0x40L): viewModel.firstName.getValue()
        flag 7 (0x80L): viewModel.requestInProgress.getValue()
        flag 8 (0x100L): viewModel.firstNameError.getValue()
        flag 9 (0x200L): viewModel.passwordError.getValue()
        flag 10 (0x400L): viewModel.displayCaliforniaConsent.getValue()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
