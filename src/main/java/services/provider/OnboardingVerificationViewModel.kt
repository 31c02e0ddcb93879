package services.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.core.tasks.PhoneNumberFormatter
import app.poi.analysis.AnalysisStatus
import app.poi.analysis.ProgressModel
import app.popup.TimedPopupMessage
import app.statemodel.BaseStateViewModel
import app.toast.ToastService
import app.verification.VerificationStateMapper
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.valueOrDefault
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import component.util.emptyString
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import onboarding.ResendSmsCode
import onboarding.SmsApiErrorReceived
import onboarding.VerifySmsCode

/**
 * View-model for the onboarding verification screen. It exposes state mappings and forwards user intents to the onboarding store.
 */
class OnboardingVerificationViewModel(
    private val onboardingStore: OnboardingStore,
    private val connectionService: ConnectivityMonitor,
    private val toastService: ToastService,
    verificationProgressModelProvider: VerificationStateMapper,
    phoneNumberServant: PhoneNumberFormatter,
    private val resourceProvider: ResourceProvider
) : BaseStateViewModel<OnboardingState>() {

    override val stateObservable = onboardingStore.stateFlowable

    /**
     * Recomputed whenever any digit changes; it is true only when all four digits are non-empty.
     * Sources deliver values only while the mediator has an active observer.
     */
    private val canSubmitMediator = MediatorLiveData<Boolean>()
    val canSubmit: LiveData<Boolean> = canSubmitMediator

    /**
     * Each digit starts as an empty string, so the first computed canSubmit value is false.
     */
    val digit1: MutableLiveData<String> = MutableLiveData<String>().apply { value = String.emptyString() }
    val digit2: MutableLiveData<String> = MutableLiveData<String>().apply { value = String.emptyString() }
    val digit3: MutableLiveData<String> = MutableLiveData<String>().apply { value = String.emptyString() }
    val digit4: MutableLiveData<String> = MutableLiveData<String>().apply { value = String.emptyString() }

    val verificationProgressModels: Map<AnalysisStatus, ProgressModel> =
        verificationProgressModelProvider.buildStateInfoMap()

    /** Observable containing an SMS verification error message. */
    val smsError: LiveData<String?> by liveProperty({ it.smsVerification.error })

    /** True when an SMS verification error should be displayed. */
    val errorVisible: LiveData<Boolean> = smsError.mapValues { !it.isNullOrEmpty() }

    /** Observable containing an SMS verification progress state value. */
    val progressState: LiveData<AnalysisStatus?> by liveProperty({ it.smsVerification.progressState })

    /** Observable containing the subtitle of code verification scene, which displays the formatted phone number. */
    val subtitle: LiveData<String?> by liveProperty({ it.fullPhoneNumber }) { phoneNumber ->
        resourceProvider.getFormattedString(
            R.string.code_verification_scene_subtitle,
            phoneNumberServant.formatPhoneNumber(phoneNumber).orEmpty()
        )
    }

    /** True when users can request another SMS code, i.e. the resend timer is at zero. */
    val resendEnabled: LiveData<Boolean?> by liveProperty({ it.smsVerification.resendTimeLeft }) { timer -> timer == 0L }

    /** The resend button label. */
    val resendLabel: LiveData<String> by liveProperty({ it.smsVerification.resendTimeLeft }) { resendTimeLeft ->
        if (resendTimeLeft != null && resendTimeLeft != 0L) {
            // Any resendTimeLeft other than null or 0, such as 30, is formatted into the timer
            // label; null and 0 both show the plain label.
            resourceProvider.getFormattedString(R.string.code_verification_scene_resend_label_with_timer, resendTimeLeft)
        } else {
            resourceProvider.getString(R.string.code_verification_scene_resend_label)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below canSubmitMediator and the digit fields, or it would read them before they are
     * assigned.
     */
    init {
        observeDigit(digit1)
        observeDigit(digit2)
        observeDigit(digit3)
        observeDigit(digit4)
    }

    /** Navigates back unless an upload is in progress. */
    fun onBackClick() {
        // A back press is ignored while the status is Uploading; every other status, including
        // null, dispatches GoBack.
        if (progressState.value == AnalysisStatus.Uploading) {
            return
        }
        onboardingStore.dispatch(OnboardingAction.GoBack)
    }

    /** Requests another verification code to be sent to the user’s phone number. */
    fun onResendClick() {
        // When isOffline is true, only the toast is shown and nothing is dispatched;
        // onSubmitClick uses the same gate.
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            return
        }
        onboardingStore.dispatch(ResendSmsCode)
    }

    /** Submits the typed SMS verification code. */
    fun onSubmitClick() {
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            return
        }
        // Digits are joined in field order, so "1", "2", "3", "4" gives "1234".
        val smsCode = digit1.valueOrDefault() + digit2.valueOrDefault() + digit3.valueOrDefault() + digit4.valueOrDefault()
        onboardingStore.dispatch(VerifySmsCode(ActionBundle.SmsCode(smsCode)))
    }

    /** Clears the SMS verification error. */
    fun resendCode() {
        // The empty message makes errorVisible false, because isNullOrEmpty is true for an empty
        // string.
        onboardingStore.dispatch(SmsApiErrorReceived(String.emptyString()))
    }

    private fun observeDigit(digit: LiveData<String>) {
        canSubmitMediator.addSource(digit) { updateCanSubmit() }
    }

    private fun updateCanSubmit() {
        canSubmitMediator.value =
            digit1.valueOrDefault().isNotEmpty() && digit2.valueOrDefault().isNotEmpty() && digit3.valueOrDefault().isNotEmpty() && digit4.valueOrDefault().isNotEmpty()
    }
}
