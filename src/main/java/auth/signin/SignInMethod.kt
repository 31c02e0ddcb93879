/*
 * Names the ways a user can enter authentication as a sealed hierarchy, so a `when` over it can
 * cover every case. Each case overrides toString with a fixed readable label.
 */
package auth.signin

import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider

sealed class SignInMethod {
    object NotDefined : SignInMethod() {
        override fun toString() = "NotDefined"
    }

    object Anonymous : SignInMethod() {
        override fun toString() = "Anonymous"
    }

    /**
     * This is the only case that carries data. Two instances are equal when their providers are
     * equal, and the label embeds the provider's own toString.
     */
    data class SocialMedia(val type: LoginProvider.OAuthProvider) : SignInMethod() {
        override fun toString() = "Social media $type"
    }

    object LogInWithEmail : SignInMethod() {
        override fun toString() = "LogInWithEmail"
    }

    object LogInWithPhone : SignInMethod() {
        override fun toString() = "LogInWithPhone"
    }

    object SignUpWithEmail : SignInMethod() {
        override fun toString() = "SignUpWithEmail"
    }

    object SignUpWithPhone : SignInMethod() {
        override fun toString() = "SignUpWithPhone"
    }

    object SignUpFromMenu : SignInMethod() {
        override fun toString() = "SignUpFromMenu"
    }
}
