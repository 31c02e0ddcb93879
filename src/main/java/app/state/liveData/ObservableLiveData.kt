package app.state.liveData

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ObservableLiveData<T>(
    private val observable: Observable<T>,
    private val onError: ((Throwable) -> Unit),
    initValue: T
) : MutableLiveData<T>(initValue) {

    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        // A new subscription is made on every onActive(); the handle is kept so onInactive() can dispose it.
        disposable = observable.subscribe(::postValue) { onError(it) }
    }

    override fun onInactive() {
        disposable?.dispose()
        super.onInactive()
    }
}
