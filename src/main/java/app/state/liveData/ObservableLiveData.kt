package app.state.liveData

import androidx.lifecycle.d0_2
import uu.r_2
import xu.c_2

class ObservableLiveData<T>(
    private val observable: r_2<T>,
    private val onError: ((Throwable) -> Unit),
    initValue: T
) : d0_2<T>(initValue) {

    private var disposable: c_2? = null

    override fun k() {
        super.k()
        // A new subscription is made on every k(); the handle is kept so l() can call a() on it.
        disposable = observable.J0(::m) { onError(it) }
    }

    override fun l() {
        disposable?.a()
        super.l()
    }
}
