package com.jalnenor.scoutingapp.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import binding.BindingLiveData
import com.jalnenor.scoutingapp.bindings.ObservableString
import app.core.resources.ErrorRethrower
import app.state.liveData.ObservableLiveData
import uu.r_2
import wv.a_2
import wv.b_2
import wv.d_2

fun ObservableBoolean.toRxBooleanObservable(
    type: ActivityType
): r_2<Boolean> {
    // ActivityType.Behavior seeds a_2.f1 with the current value; any other type uses b_2.e1 with
    // no seed.
    val behaviorSubject: d_2<Boolean> = if (type == ActivityType.Behavior) {
        a_2.f1(get())
    } else {
        b_2.e1()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        // Every property change pushes the current value, whatever propertyId is.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            behaviorSubject.e(this@toRxBooleanObservable.get())
        }
    }
    // The callback stays registered until the block passed to behaviorSubject.I runs.
    addOnPropertyChangedCallback(callback)
    behaviorSubject.I {
        removeBooleanCallback(callback)
    }
    return behaviorSubject
}

fun <T> ObservableField<T>.toRxObservable(
    type: ActivityType = ActivityType.Behavior
): r_2<T> {
    val behaviorSubject: d_2<T> = if (type == ActivityType.Behavior) {
        a_2.f1(get())
    } else {
        b_2.e1()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null field value throws NullPointerException here;
            // toRxObservableWithNullableSupport substitutes a value instead.
            behaviorSubject.e(this@toRxObservable.get()!!)
        }
    }
    addOnPropertyChangedCallback(callback)
    behaviorSubject.I {
        removeObservableCallback(callback)
    }
    return behaviorSubject
}

fun ObservableString.toRxStringObservable(
    type: ActivityType = ActivityType.Behavior
): r_2<String> {
    val behaviorSubject: d_2<String> = if (type == ActivityType.Behavior) {
        a_2.f1(get())
    } else {
        b_2.e1()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            behaviorSubject.e(this@toRxStringObservable.get())
        }
    }
    addOnPropertyChangedCallback(callback)
    behaviorSubject.I {
        removeStringCallback(callback)
    }
    return behaviorSubject
}

/**
 * Emits [nullValue] wherever the field holds null.
 */
fun <T : Any> ObservableField<T>.toRxObservableWithNullableSupport(
    nullValue: T,
    type: ActivityType = ActivityType.Behavior
): r_2<T> {
    val behaviorSubject: d_2<T> = if (type == ActivityType.Behavior) {
        // A null initial value is replaced by nullValue.
        val initialValue: T = get() ?: nullValue
        a_2.f1<T>(initialValue)
    } else {
        b_2.e1<T>()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Each change sends the current value, or nullValue when the field holds null.
            this@toRxObservableWithNullableSupport.get()?.also {
                behaviorSubject.e(it)
            } ?: behaviorSubject.e(nullValue)
        }
    }
    addOnPropertyChangedCallback(callback)
    behaviorSubject.I {
        removeNullableCallback(callback)
    }
    return behaviorSubject
}

/**
 * Same as toLiveDataFromBindingNoDefault, but passes true as BindingLiveData's second argument.
 */
fun <T> androidx.databinding.a_2.toLiveDataFromBinding(): LiveData<T> = BindingLiveData<T>(this, true)

fun <T> androidx.databinding.a_2.toLiveDataFromBindingNoDefault(): LiveData<T> = BindingLiveData<T>(this)

/**
 * Without an explicit onError, errors from the stream go to ErrorRethrower; initValue defaults to
 * null.
 */
fun <T> r_2<T>.toLiveDataWithErrorHandler(
    initValue: T? = null,
    onError: (Throwable) -> Unit = ErrorRethrower
): LiveData<T> = ObservableLiveData<T>(
    this,
    onError = onError,
    initValue = initValue
)

private fun <T> ObservableField<T>.removeObservableCallback(
    callback: Observable.OnPropertyChangedCallback
) {
    removeOnPropertyChangedCallback(callback)
}

private fun ObservableString.removeStringCallback(
    callback: Observable.OnPropertyChangedCallback
) {
    removeOnPropertyChangedCallback(callback)
}

private fun ObservableBoolean.removeBooleanCallback(
    callback: Observable.OnPropertyChangedCallback
) {
    removeOnPropertyChangedCallback(callback)
}

private fun <T> ObservableField<T>.removeNullableCallback(
    callback: Observable.OnPropertyChangedCallback
) {
    removeOnPropertyChangedCallback(callback)
}
