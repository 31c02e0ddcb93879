/*
 * Exposes a one-shot refresh signal; requestRefresh posts Unit, so it can be called from any
 * thread.
 */
package app.camera2

import app.livedata.SingleLiveEvent
import app.viewmodel.base.BaseFlowViewModel

class RefreshViewModel : BaseFlowViewModel() {

    private val refreshSignal: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getRefreshSignal(): SingleLiveEvent<Unit> = refreshSignal

    fun requestRefresh() {
        refreshSignal.postValue(Unit)
    }
}
