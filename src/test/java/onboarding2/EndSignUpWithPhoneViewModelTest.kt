package onboarding2

import app.navigation4.SignInWithPhoneDestination
import app.navigation4.SignUpWithPhoneDestination
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import mvi.store.ActionDispatcher
import navigation.RecordingNavigators
import onboarding.OnboardingAction
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the phone form leads once the backend sent the SMS code (J5, J7): a phone sign-up, from the landing or the menu, to the code screen; a phone log-in to its flow. */
class EndSignUpWithPhoneViewModelTest {

    @Test
    fun everyPhoneSignUpRouteLeadsToTheCodeScreen() {
        for ((route, expected) in listOf(
            SignInMethod.SignUpWithPhone to SignUpWithPhoneDestination.ToSecondaryAction,
            SignInMethod.SignUpFromMenu to SignUpWithPhoneDestination.ToSecondaryAction,
            SignInMethod.LogInWithPhone to SignInWithPhoneDestination.SignInFlowDestination.instance,
        )) {
            val navigators = RecordingNavigators()
            EndSignUpWithPhoneViewModel(navigators.provider()).attach(
                Flowable.just(OnboardingState(route = route, actionType = ActionType.END_SIGN_UP_WITH_PHONE)), Flowable.just(true), "uid",
                object : ActionDispatcher<OnboardingAction> { override fun dispatch(action: OnboardingAction) {} }, CompositeDisposable()
            )
            Thread.sleep(500)
            assertEquals(route.toString(), listOf(expected), navigators.actions.toList())
        }
    }
}
