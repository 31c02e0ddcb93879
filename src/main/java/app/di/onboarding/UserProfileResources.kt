/*
 * Resolves the user profile screen's strings once, when an instance is built, and hands them out
 * through plain getters; it also maps a login provider to a drawable id. Because every string is
 * cached at construction, a language change only shows up in a newly created instance.
 */
package app.di.onboarding

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import locale.LocaleProvider
import app.core.resources.ResourceProvider

class UserProfileResources(
    private val resourceProvider: ResourceProvider,
    private val localeProvider: LocaleProvider
) {
    private val myProfileTitle = resourceProvider.getString(R.string.scene_menu_icon_my_profile)

    private val unverifiedLabel = resourceProvider.getString(
        R.string.my_profile_unverified_label
    ).uppercase(
        localeProvider.locale
    )

    private val deleteAccountLabel = resourceProvider.getString(
        R.string.my_profile_delete_account_label
    )

    private val deleteConfirmationTitle = resourceProvider.getString(
        R.string.account_delete_confirmation_title
    )

    private val deleteConfirmationSubtitle = resourceProvider.getString(
        R.string.account_delete_confirmation_subtitle
    )

    private val deleteConfirmedLabel = resourceProvider.getString(
        R.string.account_delete_confirmation_confirmed
    )

    private val deleteDeniedLabel = resourceProvider.getString(
        R.string.account_delete_confirmation_denied
    )

    private val deleteConfirmationHint = resourceProvider.getString(
        R.string.account_delete_confirmation_hint
    )

    private val connectedAsLabel = resourceProvider.getString(
        R.string.my_profile_connected_as_label
    )

    private val socialLabel = resourceProvider.getString(
        R.string.my_profile_social_label
    )

    /**
     * Returns a drawable resource id for the three listed providers and null for any other
     * provider or for a null argument, so callers must handle a missing icon.
     */
    fun getLoginProviderIcon(loginProvider: LoginProvider?): Int? {
        return when (loginProvider) {
            LoginProvider.FacebookProvider -> R.drawable.ic_facebook_2020
            LoginProvider.AppleProvider -> R.drawable.ic_linked_in
            LoginProvider.GoogleProvider -> R.drawable.ic_google_2020
            else -> null
        }
    }

    /**
     * The getters return the cached strings; ResourceProvider is not queried again after
     * construction.
     */
    fun getConnectedAsLabel(): String {
        return connectedAsLabel
    }

    fun getDeleteConfirmedLabel(): String {
        return deleteConfirmedLabel
    }

    fun getDeleteDeniedLabel(): String {
        return deleteDeniedLabel
    }

    fun getDeleteConfirmationHint(): String {
        return deleteConfirmationHint
    }

    fun getDeleteConfirmationSubtitle(): String {
        return deleteConfirmationSubtitle
    }

    fun getDeleteConfirmationTitle(): String {
        return deleteConfirmationTitle
    }

    fun getDeleteAccountLabel(): String {
        return deleteAccountLabel
    }

    fun getSocialLabel(): String {
        return socialLabel
    }

    fun getMyProfileTitle(): String {
        return myProfileTitle
    }

    fun getUnverifiedLabel(): String {
        return unverifiedLabel
    }
}
