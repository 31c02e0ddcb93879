package binding

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData

/**
 * Follows a data-binding observable (ObservableField, ObservableBoolean, ObservableString ...):
 * while observed, each property change posts the observable's current value. With [withDefault]
 * the current value is set at creation, so observers get it before the first change.
 */
class BindingLiveData<T>(
    private val observable: BaseObservable,
    withDefault: Boolean = false
) : LiveData<T>() {

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            postValue(currentValue())
        }
    }

    init {
        if (withDefault) {
            value = currentValue()
        }
    }

    /**
     * Every observable type of data binding reads its value with a public get().
     */
    @Suppress("UNCHECKED_CAST")
    private fun currentValue(): T = observable.javaClass.getMethod("get").invoke(observable) as T

    override fun onActive() {
        super.onActive()
        observable.addOnPropertyChangedCallback(callback)
    }

    override fun onInactive() {
        observable.removeOnPropertyChangedCallback(callback)
        super.onInactive()
    }
}
