/*
 * Turns LiveData into an RxJava Observable backed by a BehaviorSubject, plus small mapping and
 * default-value helpers. The subject starts with the current value when there is one, then
 * receives each later non-null value from a forever observer.
 */
package com.jalnenor.scoutingapp.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import component.util.emptyString
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A non-null current value goes to BehaviorSubject.createDefault; a null one takes BehaviorSubject.create instead.
 */
private fun <T> LiveData<T>.toBehaviorSubject(): BehaviorSubject<T> {
    val liveDataValue = this.value
    return if (liveDataValue != null) {
        BehaviorSubject.createDefault(liveDataValue)
    } else {
        BehaviorSubject.create()
    }
}

fun <T> LiveData<T>.toObservable(): Observable<T> {
    val behaviorSubject = this.toBehaviorSubject()
    // Null values are not forwarded to the subject.
    val liveDataObserver = Observer<T> { value ->
        if (value != null) {
            behaviorSubject.onNext(value)
        }
    }
    // observeForever is bound to no lifecycle and, like any LiveData observer registration, must
    // run on the main thread.
    this.observeForever(liveDataObserver)
    behaviorSubject.doOnDispose {
        removeLiveDataObserver(liveDataObserver)
    }
    return behaviorSubject
}

private fun <T> LiveData<T>.removeLiveDataObserver(liveDataObserver: Observer<T>) {
    removeObserver(liveDataObserver)
}

fun <TIn, TOut> LiveData<TIn>.mapValues(mapFunc: (TIn) -> TOut): LiveData<TOut> {
    // The lifecycle map applies mapFunc on the main thread, and only while the result is observed.
    return map(mapFunc)
}

fun LiveData<String>.valueOrDefault(defaultValue: String = String.emptyString()): String =
    value ?: defaultValue
