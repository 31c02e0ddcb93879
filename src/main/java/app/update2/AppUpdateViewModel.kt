package app.update2

import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2
import app.di.holder.TimeSource
import app.viewmodel.base.BaseFlowViewModel

class AppUpdateViewModel constructor(
        private val timeProvider: TimeSource
) : BaseFlowViewModel() {

    /**
     * Mutable only here; exposed read-only as storeLink.
     */
    private val storeLinkData: d0_2<UpdateAppData> = d0_2()
    val storeLink: LiveData<UpdateAppData> = storeLinkData

    /** Emits the Google Play Store link of the app together with the current time */
    fun openPlayStore() {
        // A fresh timestamp makes each call a new, unequal value, although the link never changes.
        storeLinkData.m(UpdateAppData(
                "https://play.google.com/store/apps/details?id=com.jalnenor.cs.scouting",
                timestamp = timeProvider.currentMillis()))
    }
}
