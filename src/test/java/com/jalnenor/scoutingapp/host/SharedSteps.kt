package com.jalnenor.scoutingapp.host

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation4.GlobalNode
import app.navigation4.RadarDestination
import app.sync2.DeviceTokenSyncTask
import app.sync4.DownloadTripAndPhotobucketsHandler
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox
import consentsstate.ConsentState

/** The device's own account: the session token that the app sends in x-authorization, as the user's other devices do. */
fun account(): String = DeviceTokenSyncTask().authRepository.getSessionToken()!!

/**
 * A result of [component] on [photo] that the user's own account made on another device, pulled by the app's sync once the
 * device comes online, within 60 s ([away]: from the settings screen, away from the home's results list while the sync
 * runs; its photo may come later, with the sync's photo downloads); its uuid and the result as the app stored it (null if
 * it did not).
 */
fun AppShell.ownResultSynced(component: String, photo: ByteArray, away: Boolean = true): Pair<String, PhotoBucket?> {
    val uuid = Backend.sharePoi(component, photo, account())
    if (away) open(GlobalNode.SettingsNode)
    online()
    var stored: PhotoBucket? = null
    waitFor { offMain { stored = DownloadTripAndPhotobucketsHandler().photoBucketDao.getBucketByUuid(uuid) }; stored != null }
    return uuid to stored
}

/** A result of [component] on [photo] that another user shared, opened by its uuid as the radar opens it, after a fresh start; the shell and the uuid. */
fun sharedResultOpened(component: Component, photo: ByteArray): Pair<AppShell, String> {
    val uuid = Backend.sharePoi(component.value, photo)
    val shell = AppShell().apply { launch(); pass(2000) }
    shell.open(RadarDestination.ToPoiDetails(component, uuid))
    shell.waitFor { Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it } }
    return shell to uuid
}

/** Runs the app until [done], at most [ms] (background work on a loaded machine may take that long), and no longer. */
fun AppShell.waitFor(ms: Long = 60000, done: () -> Boolean) {
    val by = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < by) pass(500)
}

/** A finger's tap on the middle of [view], where the user sees it. */
fun AppShell.tap(view: android.view.View) {
    val at = IntArray(2).also(view::getLocationOnScreen)
    swipe(at[0] + view.width / 2f, at[1] + view.height / 2f, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
    pass(1000)
}

/** A finger's tap on the camera's component [name] in its selection: on its icon, which takes the tap. */
fun AppShell.tapComponent(name: String) = tap((find(name).parent as ViewGroup).findViewById<android.view.View>(R.id.componentIcon)!!)

/** Ticks every unticked checkbox of the consents list, row by row, as a user does. */
fun AppShell.acceptAll() {
    val list = find("recycler") as RecyclerView
    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(i)
        pass(300)
        val row = list.findViewHolderForAdapterPosition(i)?.itemView as? ViewGroup ?: continue
        row.findViewById<ScoutingCheckBox>(R.id.checkbox)?.takeIf { it.state != ConsentState.CHECKED }?.performClick()
    }
    pass(500)
}

/** Lets up to [ms] pass, until [done], while the device's display draws the app's frames (animations run only as frames are drawn). */
fun display(shell: AppShell, ms: Long, done: () -> Boolean = { false }) {
    val frame = java.io.File.createTempFile("frame", ".png").apply { deleteOnExit() }
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end && !done()) {
        shell.pass(100)
        shell.shot(frame.path)
    }
}
