/*
 * Converts between the domain LoginProvider, this enum and its string value. AppleProvider maps to
 * LINKEDIN, and LINKEDIN maps back to AppleProvider. OAuthProvider and GuestProvider both become
 * UNDEFINED, which converts back to GuestProvider, so an OAuth provider does not survive a round
 * trip.
 */
package app.scouting

import app.support.Logger
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider

enum class SocialLoginProvider(private val value: String) {
    SITE("site"),
    PHONE("phone"),
    FACEBOOK("facebook"),
    LINKEDIN("linkedin"),
    GOOGLE("google"),
    UNDEFINED("");

    companion object {
        fun fromDomainType(type: LoginProvider): SocialLoginProvider = when (type) {
            LoginProvider.EmailProvider -> SITE
            LoginProvider.PhoneProvider -> PHONE
            LoginProvider.GoogleProvider -> GOOGLE
            LoginProvider.AppleProvider -> LINKEDIN
            LoginProvider.FacebookProvider -> FACEBOOK
            is LoginProvider.OAuthProvider -> {
                // Will use fallback UNDEFINED
                Logger.log(32768, "Unknown SocialMediaType type, using UNDEFINED as fallback.")
                UNDEFINED
            }
            LoginProvider.GuestProvider -> UNDEFINED
        }

        fun fromValue(value: String?): SocialLoginProvider {
            // The string googleplus is also accepted and yields GOOGLE before the regular lookup
            // runs.
            if (value == "googleplus") {
                return GOOGLE
            }

            // This is a linear scan of the constants by their stored value. A null value or one
            // that matches no constant falls through to UNDEFINED.
            values()
                    .forEach {
                        if (value == it.getValue()) {
                            return it
                        }
                    }

            return UNDEFINED
        }
    }

    fun toDomainType(): LoginProvider = when (this) {
        PHONE -> LoginProvider.PhoneProvider
        SITE -> LoginProvider.EmailProvider
        FACEBOOK -> LoginProvider.FacebookProvider
        LINKEDIN -> LoginProvider.AppleProvider
        GOOGLE -> LoginProvider.GoogleProvider
        UNDEFINED -> LoginProvider.GuestProvider
    }

    fun getValue() = value
}
