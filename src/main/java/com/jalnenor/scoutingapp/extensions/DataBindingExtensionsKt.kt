/*
 * Bridges data-binding observables to RxJava and LiveData. Each to-Rx converter wraps the field in
 * a Subject chosen by ActivityType. It then hooks an OnPropertyChangedCallback that re-reads the
 * field and pushes the value into the subject on every property change. When a subscription is
 * disposed, a private remove helper takes the callback off the field. With a BehaviorSubject,
 * subscribers first get the latest value; with a PublishSubject, they only get changes made after
 * they subscribe.
 */
package com.jalnenor.scoutingapp.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import binding.BindingLiveData
import com.jalnenor.scoutingapp.bindings.ObservableString
import app.core.resources.ErrorRethrower
import app.state.liveData.ObservableLiveData
import io.reactivex.Observable as RxObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

fun ObservableBoolean.toRxBooleanObservable(
    type: ActivityType
): RxObservable<Boolean> {
    // ActivityType.Behavior seeds BehaviorSubject.createDefault with the current value; any other type uses PublishSubject.create with
    // no seed.
    val behaviorSubject: Subject<Boolean> = if (type == ActivityType.Behavior) {
        BehaviorSubject.createDefault(get())
    } else {
        PublishSubject.create()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the field again instead of using sender or propertyId, so every change
            // notification emits the current value and no filtering of repeats is applied.
            behaviorSubject.onNext(this@toRxBooleanObservable.get())
        }
    }
    // The callback stays registered until the block passed to doOnDispose runs; each new
    // subscription registers it again.
    addOnPropertyChangedCallback(callback)
    return behaviorSubject.doOnSubscribe { addOnPropertyChangedCallback(callback) }.doOnDispose {
        removeBooleanCallback(callback)
    }
}

/**
 * Unlike the Boolean variant, this defaults to ActivityType.Behavior, so createDefault(get()) runs
 * at once; the field must then be non-null at call time because RxJava subjects reject null items.
 */
fun <T> ObservableField<T>.toRxObservable(
    type: ActivityType = ActivityType.Behavior
): RxObservable<T> {
    val behaviorSubject: Subject<T> = if (type == ActivityType.Behavior) {
        BehaviorSubject.createDefault(get())
    } else {
        PublishSubject.create()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The !! throws NullPointerException inside the callback once the field is set to
            // null; toRxObservableWithNullableSupport covers fields that may hold null.
            behaviorSubject.onNext(this@toRxObservable.get()!!)
        }
    }
    addOnPropertyChangedCallback(callback)
    return behaviorSubject.doOnSubscribe { addOnPropertyChangedCallback(callback) }.doOnDispose {
        removeObservableCallback(callback)
    }
}

fun ObservableString.toRxStringObservable(
    type: ActivityType = ActivityType.Behavior
): RxObservable<String> {
    val behaviorSubject: Subject<String> = if (type == ActivityType.Behavior) {
        BehaviorSubject.createDefault(get())
    } else {
        PublishSubject.create()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            behaviorSubject.onNext(this@toRxStringObservable.get())
        }
    }
    addOnPropertyChangedCallback(callback)
    return behaviorSubject.doOnSubscribe { addOnPropertyChangedCallback(callback) }.doOnDispose {
        removeStringCallback(callback)
    }
}

/**
 * Emits [nullValue] wherever the field holds null.
 */
fun <T : Any> ObservableField<T>.toRxObservableWithNullableSupport(
    nullValue: T,
    type: ActivityType = ActivityType.Behavior
): RxObservable<T> {
    val behaviorSubject: Subject<T> = if (type == ActivityType.Behavior) {
        val initialValue: T = get() ?: nullValue
        BehaviorSubject.createDefault<T>(initialValue)
    } else {
        PublishSubject.create<T>()
    }
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Example with nullValue "none": the field starts null, so the first item is "none";
            // set("x") emits "x"; set(null) emits "none" again.
            this@toRxObservableWithNullableSupport.get()?.also {
                behaviorSubject.onNext(it)
            } ?: behaviorSubject.onNext(nullValue)
        }
    }
    addOnPropertyChangedCallback(callback)
    return behaviorSubject.doOnSubscribe { addOnPropertyChangedCallback(callback) }.doOnDispose {
        removeNullableCallback(callback)
    }
}

/**
 * Passing true is the only difference from toLiveDataFromBindingNoDefault below.
 */
fun <T> androidx.databinding.BaseObservable.toLiveDataFromBinding(): LiveData<T> = BindingLiveData<T>(this, true)

fun <T> androidx.databinding.BaseObservable.toLiveDataFromBindingNoDefault(): LiveData<T> = BindingLiveData<T>(this)

/**
 * initValue defaults to null and is cast to T unchecked, so a null start reaches
 * ObservableLiveData as is; stream errors go to onError, which defaults to ErrorRethrower.
 */
fun <T> RxObservable<T>.toLiveDataWithErrorHandler(
    initValue: T? = null,
    onError: (Throwable) -> Unit = ErrorRethrower
): LiveData<T> = ObservableLiveData<T>(
    this,
    onError = onError,
    initValue = initValue as T
)

/**
 * Each of the four remove helpers only calls removeOnPropertyChangedCallback; they differ in
 * receiver type, one per converter above.
 */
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

/**
 * The current value of a binding field, read the way LiveData's is.
 */
val <T> ObservableField<T>.value: T? get() = get()

/**
 * Never null, since get() on ObservableBoolean returns a primitive boolean.
 */
val ObservableBoolean.value: Boolean get() = get()
