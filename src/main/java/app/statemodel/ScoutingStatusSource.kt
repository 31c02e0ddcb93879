package app.statemodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.search.PoiScene

/**
 * Used to indicate and display the current scouting status.
 */
interface ScoutingStatusSource {
    /** LiveData to display the current scouting status. */
    val statusLiveData: LiveData<PoiScene>

    /** Update text field informing user about current process. */
    val textLiveData: MutableLiveData<String>

    /**
     * Provides a(n) (asynchronous) stream of the messages to be displayed in the UI.
     */
    val messageStream: app.livedata.SingleLiveEvent<String>

        /** clear any internal state of the status source if possible */
    fun clear()

    /** retry the last PoiScene from statusLiveData */
    fun retry()
}
