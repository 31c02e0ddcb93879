package com.jalnenor.scoutingapp.host

import app.navigation4.GlobalNode
import app.sync2.DeviceTokenSyncTask
import app.sync4.DownloadTripAndPhotobucketsHandler
import com.jalnenor.scoutingapp.db.entities.PhotoBucket

/** The device's own account: the session token that the app sends in x-authorization, as the user's other devices do. */
fun account(): String = DeviceTokenSyncTask().authRepository.getSessionToken()!!

/**
 * A result of [component] on [photo] that the user's own account made on another device, pulled by the app's sync in the
 * 10 s after the device comes online ([away]: from the settings screen, away from the home's results list while the sync
 * runs); its uuid and the result as the app stored it (null if it did not).
 */
fun AppShell.ownResultSynced(component: String, photo: ByteArray, away: Boolean = true): Pair<String, PhotoBucket?> {
    val uuid = Backend.sharePoi(component, photo, account())
    if (away) open(GlobalNode.SettingsNode)
    online()
    pass(10000)
    var stored: PhotoBucket? = null
    offMain { stored = DownloadTripAndPhotobucketsHandler().photoBucketDao.getBucketByUuid(uuid) }
    return uuid to stored
}
