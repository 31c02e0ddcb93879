/*
 * Implements UpdateStoreInfo for the Google Play store with a fixed listing address and a string
 * resource for when the store is missing. getStoreMessage returns whatever package name
 * PlayServicesIssueResolver finds for the activity, which may be null.
 */
package update

import android.app.Activity

import com.jalnenor.cs.scouting.R

import app.playservices.PlayServicesIssueResolver

class GooglePlayUpdateStoreInfo(private val googlePlayManager: PlayServicesIssueResolver) :
    UpdateStoreInfo {

    override fun getStoreUrl(): String {
        return "https://play.google.com/store/apps/details?id=com.example.scouting"
    }

    override fun getMissingStoreMessageResId(): Int {
        return R.string.hard_update_google_play_store_missing
    }

    override fun getStoreMessage(activity: Activity): String? {
        return googlePlayManager.findStorePackageName(activity)
    }
}
