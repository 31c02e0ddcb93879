/*
 * Describes a store through its address, a missing-store message resource and a nullable message
 * for a given activity.
 */
package update

import android.app.Activity

interface UpdateStoreInfo {
    fun getStoreUrl(): String

    fun getMissingStoreMessageResId(): Int

    fun getStoreMessage(activity: Activity): String?
}
