/*
 * Defines the actions the onboarding store can receive as a sealed hierarchy, so a `when` over
 * OnboardingAction can be exhaustive. Each subclass passes its ActionType to the base constructor.
 * StartRoute adds a second level for the ways onboarding can begin, each with a SignInMethod plus
 * an optional bundle and origin destination. Actions that carry data are data classes, so their
 * equality follows their fields; actions without data are objects shared by every dispatch.
 */
package onboarding

import app.factory.session.Country
import app.navigation4.Destination2 as Destination
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import java.util.Calendar
import mvi.store.Action

/**
 * actionUid defaults to the wall-clock milliseconds read when an instance is created. For the
 * object actions that happens once, on first access, so every dispatch of GoBack, for example,
 * carries the same value. It is not a data-class constructor property, so it never enters their
 * equals or hashCode. SetupConsents is the only subclass that passes a null type.
 */
sealed class OnboardingAction(
    val type: ActionType?,
    private val actionUid: Long = Calendar.getInstance().timeInMillis
) : Action {

    // Built without a type or timestamp; consents is never assigned here and stays null.
    class SetupConsents protected constructor() : OnboardingAction(null, 0L) {
        var consents: MultiConsentsDomainModel? = null
            private set

        /**
         * Equality ignores type and actionUid and compares only consents, so while consents stays
         * null any two SetupConsents are equal; hashCode keeps the same rule and returns 0 for
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetupConsents) return false
            return consents == other.consents
        }

        override fun hashCode(): Int = consents?.hashCode() ?: 0

        override fun toString(): String = "SetupConsents(consents=$consents)"
    }

    data class ConsentsAccepted(
        val consents: MultiConsentsDomainModel?,
    ) : OnboardingAction(ActionType.CONSENTS_ACCEPTED)

    data class CountrySelected(
        val country: Country,
    ) : OnboardingAction(ActionType.COUNTRY_SELECTED)

    data class SignInWithEmailSubmit(
        val bundle: ActionBundle.EmailCredentials
    ) : OnboardingAction(ActionType.SIGN_IN_WITH_EMAIL_SUBMIT)

    object CancelSocialMediaSignUp : OnboardingAction(ActionType.CANCEL_SOCIAL_MEDIA_SIGN_UP)

    object SetupStateSignInWithEmail : OnboardingAction(ActionType.SETUP_STATE_SIGN_IN_WITH_EMAIL)

    /**
     * The first and last names default to null, so this action can be sent with only a phone
     * number.
     */
    data class DisplayCountriesWithPrefixes(
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String
    ) : OnboardingAction(ActionType.DISPLAY_COUNTRIES_WITH_PREFIXES)

    data class ChangeProgress(
        val progress: Boolean
    ) : OnboardingAction(ActionType.CHANGE_SIGN_UP_WITH_PHONE_PROGRESS)

    object GoBack : OnboardingAction(ActionType.GO_BACK)

    data class CountryPrefixChosen(
        val countryDiallingCode: Int
    ) : OnboardingAction(ActionType.COUNTRY_PREFIX_CHOSEN)

    object ClearState : OnboardingAction(ActionType.CLEAR_STATE)

    object DisplayCcpa : OnboardingAction(ActionType.DISPLAY_CCPA)

    data class FinishOnboarding(
        val bundle: ActionBundle.FinishOnboarding? = null
    ) : OnboardingAction(ActionType.FINISH_ONBOARDING)

    /**
     * Every route shares ActionType.START_ROUTE, so the route value, not type, tells routes apart.
     * Subclasses that override bundle or originNode hand the same value to this constructor, so
     * reading it through StartRoute or through the subclass gives one answer.
     */
    sealed class StartRoute(
        val route: SignInMethod,
        open val bundle: ActionBundle? = null,
        open val originNode: Destination? = null
    ) :
        OnboardingAction(ActionType.START_ROUTE) {

        object StartSignUpWithPhone : StartRoute(SignInMethod.SignUpWithEmail)

        // Data-class equality here covers only consents, country and originNode; route is fixed
        // for each subclass.
        data class SignUpFromMenu(
            val consents: MultiConsentsDomainModel?,
            val country: Country,
            override val originNode: Destination?,
        ) : StartRoute(SignInMethod.SignUpFromMenu, originNode = originNode)

        data class SignUpWithPhone(
            override val originNode: Destination?,
            val diallingCode: Int? = null,
            val phoneNumber: String? = null
        ) : StartRoute(SignInMethod.SignUpWithPhone, originNode = originNode)

        data class SignInWithPhone(
            override val bundle: ActionBundle.ContinueWithoutLoginEnabled,
            override val originNode: Destination?
        ) : StartRoute(SignInMethod.LogInWithPhone, bundle, originNode)

        // No originNode is passed, so it stays null for this route.
        data class SignInWithEmail(
            override val bundle: ActionBundle.ContinueWithoutLoginEnabled
        ) : StartRoute(SignInMethod.LogInWithEmail, bundle)

        data class Anonymous(override val originNode: Destination?) : StartRoute(SignInMethod.Anonymous, originNode = originNode)

        // The SignInMethod is built from socialMediaType, so each provider gives its own route
        // value.
        data class SocialMedia(
            val socialMediaType: LoginProvider.OAuthProvider,
            override val originNode: Destination?
        ) : StartRoute(SignInMethod.SocialMedia(socialMediaType), originNode = originNode)
    }
}
