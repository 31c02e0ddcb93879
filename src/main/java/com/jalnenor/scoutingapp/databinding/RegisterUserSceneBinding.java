/*
 * Connects the phone sign-up screen's views to a SignUpViewModel2 in both directions through the
 * androidx data binding framework. Values flow from the view model's LiveData into the inputs,
 * error texts, progress bar and consent text. Three inverse listeners push typed text back into
 * the view model, and eight adapter callbacks route clicks, the done action, focus loss and link
 * taps to view model methods. The mDirtyFlags word is shared under the object lock: bits 0x1 to
 * 0x80 track the eight observed local fields, 0x100 tracks a new view model and 0x200 a full
 * refresh. executeBindings snapshots and clears that word, rereads only the groups whose bits are
 * set, applies them to the views and then runs the three included bindings.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClearErrorAdapter;
import app.listener.ClickAdapter;
import app.listener.DoneAdapter;
import app.listener.LinkClickAdapter;
import app.navigation4.SignUpWithPhoneDestination;
import app.di.report.OnboardingPresenter;
import app.core.tasks.LinkClickListener;
import app.di.viewmodels.SignUpViewModel2;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.OnboardingInputBindingAdapters;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

/**
 * Implementing the four target interfaces lets each adapter created in the constructor call back
 * into one of the _internalCallback methods, carrying the numeric source id it was built with.
 */
public class RegisterUserSceneBinding extends FragmentSignUpWithPhoneBinding implements ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget, DoneAdapter.DoneTarget, ClearErrorAdapter.ClearErrorTarget  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is sized for the same 15 slots that mapBindings fills. Included layouts are
        // recorded against the slot of the view that hosts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root ConstraintLayout. It hosts the header and progress-bar layouts, whose
        // bindings land in slots 11 and 12.
        sIncludes.setIncludes(0, 
            new String[] {"layout_curved_header_with_icon", "layout_progress_bar"},
            new int[] {11, 12},
            new int[] {R.layout.layout_curved_header_with_icon,
                R.layout.layout_progress_bar});
        // Slot 1 is the LinearLayout. It hosts the social media layout, whose binding lands in
        // slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_media"},
            new int[] {10},
            new int[] {R.layout.layout_social_media});
        sViewsWithIds = new SparseIntArray();
        // space goes to slot 13 and txtSignUpWithPhoneDescription to slot 14. Both are only handed
        // to the superclass; no expression in executeBindings touches them.
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.txtSignUpWithPhoneDescription, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNametextAttrChanged = new InverseBindingListener() {
        // Copies the firstName input text into the view model's first-name LiveData. This is the
        // same LiveData that executeBindings registers as local field 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName2.value()
            //         is viewModel.firstName2.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = firstName.getText();
            // localize variables for thread safety
            // viewModel.firstName2
            MutableLiveData<String> viewModelFirstName2AndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel.firstName2 != null
            boolean viewModelFirstName2JavaLangObjectNull = false;
            // viewModel
            SignUpViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its first-name LiveData is null, the typed text is dropped
            // without error.
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName2AndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getFirstName();

                viewModelFirstName2JavaLangObjectNull = (viewModelFirstName2AndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelFirstName2JavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread.
                    viewModelFirstName2AndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener lastNametextAttrChanged = new InverseBindingListener() {
        // Last name goes through setLastName instead of a LiveData. The value is bound back into
        // lastName only under mask 0x300, which means a new view model or a full refresh.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = lastName.getText();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mobileNumbertextAttrChanged = new InverseBindingListener() {
        // Phone number goes through setPhoneNumber. mobileNumber's text is refreshed from
        // getPhoneNumber only under mask 0x300, while its error comes from the separate
        // phone-number mediator.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber3
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = mobileNumber.getText();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SignUpViewModel2 viewModel = mViewModel;



        // sourceId is the number given to each ClickAdapter in the constructor: 1 is countryCode,
        // 2 is dropdownTick, 5 is continueButton, 7 is txtSignUpWithEmail and 8 is the header's
        // back click. Any other id does nothing, and every case skips quietly when no view model
        // is set.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            // Ids 1 and 2 both call onSubmitDetailsClicked, so tapping countryCode and tapping
            // dropdownTick behave the same.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitDetailsClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignUpClicked();
                }
                break;
            }
            // Id 8 is mCallback110, which is attached to header.setOnBackClick, and it calls
            // onContinueClicked.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitDetailsClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnDone(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        SignUpViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Only one DoneAdapter exists (id 3, on mobileNumber), so sourceId is ignored. The
        // keyboard done action calls the same method as continueButton.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSignUpClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClearError(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        SignUpViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The only ClearErrorAdapter (id 4) is attached to mobileNumber through
        // setOnFocusLostListener, so losing focus there calls onNoThanksClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNoThanksClicked();
        }
    }
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , int startIndex, int endIndex, java.lang.String reference) {
        // localize variables for thread safety
        // viewModel
        SignUpViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The span indices and reference string are ignored, so any link in txtCaliforniaPolicyAct
        // opens the same consent details.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConsentDetailsClicked();
        }
    }

    /**
     * Bits 0x1 to 0x80 match local fields 0 to 7, 0x100 is the view model and 0x200 is a full
     * refresh. A starting value of -1 reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * mboundView01 and mboundView11 are the included progress-bar and social-login bindings.
     * header is the third included binding and lives in the superclass.
     */
    private final ProgressBarBinding mboundView01;
    private final SocialLoginBaseBinding mboundView11;
    /**
     * The numeric suffix is not the source id. For example, mCallback103 carries id 1 and
     * mCallback110 carries id 8.
     */
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback107;
    private final ScoutingInput.OnClearErrorListener mCallback106;
    private final ScoutingInput.OnDoneListener mCallback105;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback104;
    private final LinkClickListener mCallback108;
    private final View.OnClickListener mCallback109;

    public RegisterUserSceneBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots covers indices 0 to 14, the highest being txtSignUpWithPhoneDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RegisterUserSceneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ScoutingInput) bindings[2]
            , (LayoutCurvedHeaderWithIconBinding) bindings[11]
            , (ScoutingInput) bindings[3]
            , (ScoutingInput) bindings[6]
            , (Space) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        this.continueButton.setTag(null);
        this.countryCode.setTag(null);
        this.dropdownTick.setTag(null);
        this.firstName.setTag(null);
        // Registering the included bindings as contained makes their rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.lastName.setTag(null);
        // These views are not superclass fields, so they are assigned here from their slots.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBarBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SocialLoginBaseBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mobileNumber.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        this.txtSignUpWithEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickAdapter(this, 2);
        mCallback108 = new LinkClickAdapter(this, 6);
        mCallback105 = new DoneAdapter(this, 3);
        mCallback109 = new ClickAdapter(this, 7);
        mCallback106 = new ClearErrorAdapter(this, 4);
        mCallback110 = new ClickAdapter(this, 8);
        mCallback107 = new ClickAdapter(this, 5);
        mCallback103 = new ClickAdapter(this, 1);
        // This must come after every final field is assigned, because the rebind it schedules
        // reads the callbacks and the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200, so a full refresh reruns
                // every block.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are refreshed by their own bindings, so they are invalidated as
        // well.
        mboundView11.invalidateAll();
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any included binding also counts as pending here.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the view model's id, the same id passed to notifyPropertyChanged in setViewModel.
        // Other ids return false so the caller knows nothing was set.
        if (45 == variableId) {
            setViewModel((SignUpViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SignUpViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value group's mask contains 0x100, so each value is reread from the new view
            // model. The 0x200 setup block is not rerun.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. For a
        // LiveData value change the library reports fieldId 0, and returning true tells it a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNumberError((MediatorLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameError((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeHeader((LayoutCurvedHeaderWithIconBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCountryDiallingCode((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRequestInProgress((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstNameError((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayCaliforniaConsent((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 holds getPhoneNumberMediator's LiveData. Bit 0x1 refreshes only mobileNumber's
     * error.
     */
    private boolean onChangeViewModelMobileNumberError(MediatorLiveData<String> ViewModelMobileNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rereads getLastNameError and resets lastName's error.
     */
    private boolean onChangeViewModelLastNameError(LiveData<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the header binding, and the bit it sets is 0x4.
     */
    private boolean onChangeHeader(LayoutCurvedHeaderWithIconBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds getDiallingCode's LiveData. Bit 0x8 refreshes countryCode's text.
     */
    private boolean onChangeViewModelCountryDiallingCode(LiveData<String> ViewModelCountryDiallingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites firstName's text, which includes values that the firstName inverse
     * listener wrote.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 passes the progress value on to the progress-bar binding.
     */
    private boolean onChangeViewModelRequestInProgress(LiveData<Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes firstName's error.
     */
    private boolean onChangeViewModelFirstNameError(LiveData<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 holds isUsLocale's LiveData. Bit 0x80 drives txtCaliforniaPolicyAct's
     * visibility.
     */
    private boolean onChangeViewModelDisplayCaliforniaConsent(MutableLiveData<Boolean> ViewModelDisplayCaliforniaConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // This forwards the owner so the LiveData observers inside the included bindings follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelDiallingCode = null;
        String viewModelCountryDiallingCodeValue = null;
        SignUpViewModel2 viewModel = mViewModel;
        MutableLiveData<String> viewModelFirstNameJA = null;
        String viewModelPhoneNumber3 = null;
        LiveData<Boolean> viewModelIsUsLocale = null;
        OnboardingPresenter viewModelSocialMediaManager = null;
        boolean viewModelIsUsLocaleValue = false;
        MediatorLiveData<String> viewModelPhoneNumberMediator = null;
        String viewModelPhoneNumberMediatorValue = null;
        LiveData<Boolean> viewModelRequestInProgress = null;
        String viewModelLastNameErrorValue = null;
        String viewModelLastName2 = null;
        String viewModelFirstNameValue = null;
        Boolean viewModelRequestInProgressValue = null;
        Boolean viewModelIsUsLocaleValueBoolean = null;
        LiveData<String> viewModelLastNameError = null;
        LiveData<String> viewModelFirstNameErrorJA = null;
        String viewModelFirstNameErrorValue = null;





        // 0x3fb is every bit except 0x4, so a header-only change skips all view model reads. For
        // example, a progress change gives 0x20, which passes this test and then only the 0x320
        // group below.
        if ((dirtyFlags & 0x3fbL) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.diallingCode
                    viewModelDiallingCode = viewModel.getDiallingCode();
                }
                // This moves local field 3's observer to whatever LiveData the view model now
                // returns, so a replaced view model's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(3, viewModelDiallingCode);


                if (viewModelDiallingCode != null) {
                    // read viewModel.diallingCode.value
                    viewModelCountryDiallingCodeValue = viewModelDiallingCode.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstName2
                    viewModelFirstNameJA = viewModel.getFirstName();
                }
                updateLiveDataRegistration(4, viewModelFirstNameJA);


                if (viewModelFirstNameJA != null) {
                    // read viewModel.firstName2.value
                    viewModelFirstNameValue = viewModelFirstNameJA.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelRequestInProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(5, viewModelRequestInProgress);


                // A null Boolean is passed through unchanged to setProgress.
                if (viewModelRequestInProgress != null) {
                    // read viewModel.progress.value
                    viewModelRequestInProgressValue = viewModelRequestInProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumberMediator
                    viewModelPhoneNumberMediator = viewModel.getPhoneNumberMediator();
                }
                updateLiveDataRegistration(0, viewModelPhoneNumberMediator);


                if (viewModelPhoneNumberMediator != null) {
                    // read viewModel.phoneNumberMediator.value
                    viewModelPhoneNumberMediatorValue = viewModelPhoneNumberMediator.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
                updateLiveDataRegistration(1, viewModelLastNameError);


                if (viewModelLastNameError != null) {
                    // read viewModel.lastNameError.value
                    viewModelLastNameErrorValue = viewModelLastNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameErrorJA = viewModel.getFirstNameError();
                }
                updateLiveDataRegistration(6, viewModelFirstNameErrorJA);


                if (viewModelFirstNameErrorJA != null) {
                    // read viewModel.firstNameError.value
                    viewModelFirstNameErrorValue = viewModelFirstNameErrorJA.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUsLocale
                    viewModelIsUsLocale = viewModel.isUsLocale();
                }
                updateLiveDataRegistration(7, viewModelIsUsLocale);


                if (viewModelIsUsLocale != null) {
                    // read viewModel.isUsLocale.value
                    viewModelIsUsLocaleValueBoolean = viewModelIsUsLocale.getValue();
                }


                // A null view model, null LiveData or null value all become false.
                viewModelIsUsLocaleValue = viewModelIsUsLocaleValueBoolean != null ? viewModelIsUsLocaleValueBoolean : false;
            }
            // These are plain getters, read only on a new view model or a full refresh. Later
            // changes to them are not picked up by LiveData observation.
            if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumber3
                    viewModelPhoneNumber3 = viewModel.getPhoneNumber();
                    // read viewModel.lastName2
                    viewModelLastName2 = viewModel.getLastName();
                    // read viewModel.socialMediaManager
                    viewModelSocialMediaManager = viewModel.getSocialMediaManager();
                }
            }
        }
        // This is one-time setup, run only after construction or invalidateAll. For example,
        // setViewModel gives 0x100, and 0x100 & 0x200 is 0, so the listeners attached earlier stay
        // in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.continueButton.setOnClickListener(mCallback107);
            this.countryCode.setOnClickListener(mCallback103);
            this.dropdownTick.setOnClickListener(mCallback104);
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.firstName, firstNametextAttrChanged);
            // These values go into the header binding and take effect when
            // executeBindingsOn(header) runs at the end of this pass.
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.header.setOnBackClick(mCallback110);
            this.header.setTitle(getRoot().getResources().getString(R.string.register_user_scene_title));
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.lastName, lastNametextAttrChanged);
            this.mboundView11.setOrigin(SignUpWithPhoneDestination.INSTANCE);
            // mobileNumber gets three hooks: done (id 3), focus lost (id 4) and the text listener
            // for inverse binding.
            OnboardingInputBindingAdapters.setOnDoneListener(this.mobileNumber, mCallback105);
            OnboardingInputBindingAdapters.setOnFocusLostListener(this.mobileNumber, mCallback106);
            OnboardingInputBindingAdapters.setOnboardingInputTextListener(this.mobileNumber, mobileNumbertextAttrChanged);
            // The title string resource is rendered as HTML, and its link spans are then routed to
            // mCallback108 (id 6).
            TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct, this.txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct, mCallback108, false);
            this.txtSignUpWithEmail.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null dialling code, from a missing view model or an empty LiveData, is passed
            // straight to setText.
            TextViewBindingAdapter.setText(this.countryCode, viewModelCountryDiallingCodeValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.firstName.setText(viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.firstName.setError(viewModelFirstNameErrorValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Unlike firstName, these two texts and the social-login view model come from plain
            // getters, so they refresh only under mask 0x300.
            this.lastName.setText(viewModelLastName2);
            this.mboundView11.setViewModel(viewModelSocialMediaManager);
            this.mobileNumber.setText(viewModelPhoneNumber3);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.lastName.setError(viewModelLastNameErrorValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView01.setProgress(viewModelRequestInProgressValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mobileNumber's error text comes from the phone-number mediator, local field 0.
            this.mobileNumber.setError(viewModelPhoneNumberMediatorValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Null or false locale values take the false path through convertBooleanToVisibility.
            this.txtCaliforniaPolicyAct.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelIsUsLocaleValue));
        }
        // The included bindings run last so they see what this pass set on them, such as the
        // social-login view model, the header title and the progress value.
        executeBindingsOn(mboundView11);
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }
}
