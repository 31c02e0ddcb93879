/*
 * Binds the phone sign-in screen to a SignInWithPhoneViewModel. It reads four LiveData values from
 * the view model (dialling code, continue-without-login flag, progress and phone error) and writes
 * them into its own views and into the included header, progress-bar and social-login bindings.
 * Each LiveData is registered under a local field id; a value change arrives in onFieldChange,
 * sets a dirty bit and triggers a rebind, while setViewModel sets a bit that re-reads all of them.
 * User actions come back through adapter objects that carry a numeric source id and land in the
 * _internalCallback methods, which forward to the view model when one is set. Text typed into the
 * phone input is pushed back to the view model by an inverse listener.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

import app.core.tasks.LinkClickListener;
import app.listener.ClearErrorAdapter;
import app.listener.ClickAdapter;
import app.listener.DoneAdapter;
import app.listener.LinkClickAdapter;
import app.navigation4.SignInWithPhoneDestination;
import app.onboarding2.SignInWithPhoneViewModel;
import app.di.report.OnboardingPresenter;

public class OnboardingLoginBinding2 extends FragmentSignInWithPhoneBinding implements ClickAdapter.ClickTarget, ClearErrorAdapter.ClearErrorTarget, LinkClickAdapter.LinkClickTarget, DoneAdapter.DoneTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 is the total number of binding slots. setIncludes registers the included layouts
        // under the view in slot 0 (header at 11, progress bar at 12) and under slot 1
        // (social-login block at 10), so mapBindings places their bindings in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_curved_header_with_icon", "layout_progress_bar"},
                new int[]{11, 12},
                new int[]{R.layout.layout_curved_header_with_icon, R.layout.layout_progress_bar});
        sIncludes.setIncludes(
                1,
                new String[]{"layout_social_media"},
                new int[]{10},
                new int[]{R.layout.layout_social_media});
        // Views found by id rather than by tag take the remaining slots, 13 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.txtSignInWithPhoneDescription, 14);
        sViewsWithIds.put(R.id.copyrightFooter, 15);
    }

    /**
     * These hold the root ConstraintLayout (slot 0), the LinearLayout (slot 1) and the included
     * social-login and progress-bar bindings. The included ones are kept so that
     * setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings can pass work down
     * to them.
     */
    private final LinearLayout mboundView1;
    private final SocialLoginBaseBinding mboundView11;
    private final ConstraintLayout mboundView0;
    private final ProgressBarBinding mboundView01;
    /**
     * Two-way path for the phone input: when the input reports a text change, its current text is
     * written into the view model. If no view model is set, the text is dropped.
     */
    private InverseBindingListener mobileNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumber = mobileNumber.getText();
            SignInWithPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Inverse of viewModel.phoneNumber
                viewModel.setPhoneNumber(phoneNumber);
            }
        }
    };
    /**
     * There is one adapter per interaction, each tagged with the source id that the
     * _internalCallback methods switch on. They are created once in the constructor and attached
     * to the views during the first full rebind.
     */
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback87;
    private final ScoutingInput.OnClearErrorListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final LinkClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final ScoutingInput.OnDoneListener mCallback85;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback91;
    /**
     * Bits: 0x1 header, 0x2 dialling code, 0x4 continue-without-login flag, 0x8 progress, 0x10
     * phone error, 0x20 view model, 0x40 full rebind. 0x80 and 0x100 appear only in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OnboardingLoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OnboardingLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (LayoutCurvedHeaderWithIconBinding) bindings[11]
                , (ScoutingInput) bindings[4]
                , (Space) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
        );
        this.continueButton.setTag(null);
        this.countryCode.setTag(null);
        this.dropdownTick.setTag(null);
        // setContainedBinding links each included binding to this one, so a rebind the included
        // binding requests is routed through this binding.
        this.setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBarBinding) bindings[12];
        this.setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SocialLoginBaseBinding) bindings[10];
        this.setContainedBinding(this.mboundView11);
        this.mobileNumber.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        this.txtOtherOptions.setTag(null);
        this.txtSignInAnonymously.setTag(null);
        this.txtSignInWithEmail.setTag(null);
        // Storing this binding on the root view lets it be looked up from that view later.
        this.setRootTag(root);
        // listeners
        mCallback89 = new ClickAdapter(this, 7);
        mCallback87 = new ClickAdapter(this, 5);
        mCallback86 = new ClearErrorAdapter(this, 4);
        mCallback84 = new ClickAdapter(this, 2);
        mCallback90 = new LinkClickAdapter(this, 8);
        mCallback88 = new ClickAdapter(this, 6);
        mCallback85 = new DoneAdapter(this, 3);
        mCallback83 = new ClickAdapter(this, 1);
        mCallback91 = new ClickAdapter(this, 9);
        // invalidateAll must come after every adapter exists, because the first full rebind
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change, by setting its own
     * dirty bit. Returning true tells the caller that a rebind is needed; any other fieldId is
     * ignored.
     */
    private boolean onChangeHeader(LayoutCurvedHeaderWithIconBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same pattern covers each LiveData: this one sets 0x2, and the next three set 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelCountryDiallingCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryDiallingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueWithoutLoginPossible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContinueWithoutLoginPossible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SignInWithPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This sets 0x20, which is in every LiveData mask (0x62, 0x64, 0x68, 0x70) and in 0x60. A new
     * view model therefore re-reads and re-registers every LiveData and also re-reads the plain
     * properties.
     */
    @Override
    public void setViewModel(@Nullable SignInWithPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings observe their own data, so they get the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs their
        // bindings too.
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
            // This assigns rather than ORs. 0x40 is in every mask executeBindings tests, so the
            // per-field bits it replaces are covered by the full pass.
            mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration below (1 to 4),
        // and 0 belongs to the header. Any id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutCurvedHeaderWithIconBinding) object, fieldId);
            case 1:
                return onChangeViewModelCountryDiallingCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelContinueWithoutLoginPossible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelRequestInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPhoneNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRequestInProgressGetValue = null;
        SignInWithPhoneViewModel viewModel = mViewModel;
        int viewModelContinueWithoutLoginPossibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumberErrorGetValue = null;
        java.lang.String viewModelCountryDiallingCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryDiallingCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueWithoutLoginPossible = null;
        boolean viewModelContinueWithoutLoginPossibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberError = null;
        java.lang.String viewModelPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestInProgress = null;
        OnboardingPresenter viewModelSocialMediaManager = null;

        // 0x7e covers every bit except the header's 0x1, so a header-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // For example, a new dialling code value sets 0x2. Since 0x2 & 0x62 is nonzero, this
            // block and the countryCode update below run, and the other LiveData blocks are
            // skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.countryDiallingCode
                viewModelCountryDiallingCode = null;
                if (viewModel != null) {
                    viewModelCountryDiallingCode = viewModel.getDiallingCodeText();
                }
                // Registering the current LiveData (or null) under slot 1 swaps the observed
                // instance, so updates from a replaced view model no longer reach this binding.
                updateLiveDataRegistration(1, viewModelCountryDiallingCode);


                if (viewModelCountryDiallingCode != null) {
                    // read viewModel.countryDiallingCode.getValue()
                    viewModelCountryDiallingCodeGetValue = viewModelCountryDiallingCode.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.continueWithoutLoginPossible
                viewModelContinueWithoutLoginPossible = null;
                if (viewModel != null) {
                    viewModelContinueWithoutLoginPossible = viewModel.getContinueWithoutLoginPossible2();
                }
                updateLiveDataRegistration(2, viewModelContinueWithoutLoginPossible);


                // read viewModel.continueWithoutLoginPossible.getValue()
                viewModelContinueWithoutLoginPossibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueWithoutLoginPossible != null ? viewModelContinueWithoutLoginPossible.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelContinueWithoutLoginPossibleGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                viewModelContinueWithoutLoginPossibleViewVISIBLEViewGONE = viewModelContinueWithoutLoginPossibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // These are plain properties, not LiveData. They are re-read only when the view model
            // is replaced or on a full rebind, never on a LiveData change.
            if (((dirtyFlags & 0x60L) != 0) && viewModel != null) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();
                viewModelSocialMediaManager = viewModel.getSocialMediaManager();
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.requestInProgress
                viewModelRequestInProgress = null;
                if (viewModel != null) {
                    viewModelRequestInProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(3, viewModelRequestInProgress);


                if (viewModelRequestInProgress != null) {
                    // read viewModel.requestInProgress.getValue()
                    viewModelRequestInProgressGetValue = viewModelRequestInProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.phoneNumberError
                viewModelPhoneNumberError = null;
                if (viewModel != null) {
                    viewModelPhoneNumberError = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelPhoneNumberError);


                if (viewModelPhoneNumberError != null) {
                    // read viewModel.phoneNumberError.getValue()
                    viewModelPhoneNumberErrorGetValue = viewModelPhoneNumberError.getValue();
                }
            }
        }
        // This wiring happens only on a full rebind: the listeners, header icon and title,
        // social-login origin, input callbacks and policy link text. Replacing the view model does
        // not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.continueButton.setOnClickListener(mCallback87);
            this.countryCode.setOnClickListener(mCallback83);
            this.dropdownTick.setOnClickListener(mCallback84);
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.header.setOnBackClick(mCallback91);
            this.header.setTitle(getRoot().getResources().getString(R.string.onboarding_login_screen_header));
            this.mboundView11.setOrigin(SignInWithPhoneDestination.instance);
            OnboardingInputBindingAdapters.setOnDoneListener(this.mobileNumber, mCallback85);
            OnboardingInputBindingAdapters.setOnFocusLostListener(this.mobileNumber, mCallback86);
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.mobileNumber, mobileNumbertextAttrChanged);
            TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct, this.txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct, mCallback90, false);
            this.txtSignInAnonymously.setOnClickListener(mCallback89);
            this.txtSignInWithEmail.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, viewModelCountryDiallingCodeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView01.setProgress(viewModelRequestInProgressGetValue);
        }
        // The view model's phone number is pushed into the input only when the view model is
        // replaced or on a full rebind. Typed text travels the other way through
        // mobileNumbertextAttrChanged.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setViewModel(viewModelSocialMediaManager);
            this.mobileNumber.setText(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mobileNumber.setError(viewModelPhoneNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.txtOtherOptions.setVisibility(viewModelContinueWithoutLoginPossibleViewVISIBLEViewGONE);
            this.txtSignInAnonymously.setVisibility(viewModelContinueWithoutLoginPossibleViewVISIBLEViewGONE);
        }
        // The included bindings run last, so values set on them during this pass (title, progress,
        // view model) take effect now rather than waiting for their own rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }

    /**
     * sourceId is the number given to each ClickAdapter in the constructor: 1 countryCode, 2
     * dropdownTick, 5 continueButton, 6 txtSignInWithEmail, 7 txtSignInAnonymously, 9 header back.
     * Every case does nothing while no view model is set, and an id with no case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        SignInWithPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 7: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onCreateAccountClicked()
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onContinueWithoutLoginClicked()
                    viewModel.onContinueWithoutLoginClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onPhoneNumberSubmitted()
                    viewModel.onPhoneNumberSubmitted();
                }
                break;
            }
            case 6: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.refreshContinueWithoutLogin()
                    viewModel.refreshContinueWithoutLogin();
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onNextClicked()
                    viewModel.onNextClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onPhoneNumberSubmitted()
                    viewModel.onPhoneNumberSubmitted();
                }
                break;
            }
        }
    }

    /**
     * Only one DoneAdapter exists (source id 3), so sourceId is not checked. The call is skipped
     * while no view model is set.
     */
    @Override
    public final void _internalCallbackOnDone(int sourceId) {
        // viewModel
        SignInWithPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueWithoutLoginClicked();
        }
    }

    /**
     * Only one ClearErrorAdapter exists (id 4); it is attached as the phone input's focus-lost
     * listener, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClearError(int sourceId) {
        // viewModel
        SignInWithPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismissError();
        }
    }

    /**
     * Only one LinkClickAdapter exists (id 8), on the policy text. The link position and text
     * arguments are unused, so every link click leads to the same view model call.
     */
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId, int callbackArg_0, int callbackArg_1, String callbackArg_2) {
        // viewModel
        SignInWithPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCaliforniaPrivacyClicked();
        }
    }
}
