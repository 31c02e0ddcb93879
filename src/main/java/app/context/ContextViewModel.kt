/*
 * Keeps one context model in a SavedStateHandle under the key contextModel and exposes it as
 * LiveData, as a StateFlow and as an RxJava Observable built from that flow. Each view is created
 * lazily on first use. When no model is passed in, the flow-based reads need a value already saved
 * under the key and throw IllegalStateException otherwise.
 */
package app.context

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.models.navigation.ContextModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ContextViewModel<T : ContextModel>(
        private val savedState: SavedStateHandle,
        model: T? = null
) {

    private val liveData: LiveData<T> by lazy { createLiveData(model) }

    private val flow: StateFlow<T> by lazy { createFlow(model) }

    /**
     * replay(1) with refCount shares one flow collection among concurrent subscribers and hands a
     * late subscriber the latest model; items are delivered on the io scheduler.
     */
    private val observable: Observable<T> by lazy {
        flow.asObservable()
            .replay(1)
            .refCount()
            .observeOn(Schedulers.io())
    }

    private fun createLiveData(model: T?): LiveData<T> {
        return model?.let { savedState.getLiveData("contextModel", it) }
            ?: savedState.getLiveData<T>("contextModel")
    }

    private fun createFlow(model: T?): StateFlow<T> {
        return savedState.getStateFlow("contextModel", model ?: restoreContextModel("contextModel"))
    }

    private fun restoreContextModel(key: String): T {
        return savedState.get<T>(key)
                ?: throw IllegalStateException("No suitable ContextModel found in SavedState")
    }

    val contextFlow: StateFlow<T> get() = flow

    val contextLiveData: LiveData<T> get() = liveData

    fun getContextObservable(): Observable<T> = observable

    /** The current model, read from the saved-state flow. */
    val contextModel: T
        @JvmName("contextModel") get() = flow.value

    val model: T
        get() = flow.value

    fun getContextModel(): T = flow.value

    fun requireContextModel(): T {
        return restoreContextModel("contextModel")
    }
}
