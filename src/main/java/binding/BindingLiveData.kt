package binding

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData

/**
 * Follows a data-binding observable (ObservableField, ObservableBoolean, ObservableString ...):
 * each property change posts the observable's current value. With [withDefault]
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
        // Followed for the whole life of this LiveData, so a change made while nothing observes it
        // (a view model loading before its screen starts) reaches the next observer; followed before
        // the current value is read, so a change made on another thread in between is not lost.
        observable.addOnPropertyChangedCallback(callback)
        if (withDefault) {
            value = currentValue()
        }
    }

    /**
     * Every observable type of data binding reads its value with a public get().
     */
    @Suppress("UNCHECKED_CAST")
    private fun currentValue(): T = observable.javaClass.getMethod("get").invoke(observable) as T
}
