package app.update2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.holder.TimeSource
import app.viewmodel.base.BaseFlowViewModel

class AppUpdateViewModel constructor(
        private val timeProvider: TimeSource
) : BaseFlowViewModel() {

    /**
     * Mutable only here; exposed read-only as storeLink.
     */
    private val storeLinkData: MutableLiveData<UpdateAppData> = MutableLiveData()
    val storeLink: LiveData<UpdateAppData> = storeLinkData

    /** Emits the Google Play Store link of the app together with the current time */
    fun openPlayStore() {
        // A fresh timestamp makes each call a new, unequal value, although the link never changes.
        storeLinkData.postValue(UpdateAppData(
                "https://play.google.com/store/apps/details?id=com.jalnenor.cs.scouting",
                timestamp = timeProvider.currentMillis()))
    }
}
