package com.jalnenor.scoutingapp.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import component.util.emptyString
import uu.r_2
import wv.a_2

/**
 * A non-null current value goes to a_2.f1; a null one takes a_2.e1 instead.
 */
private fun <T> LiveData<T>.toBehaviorSubject(): a_2<T> {
    val liveDataValue = this.value
    return if (liveDataValue != null) {
        a_2.f1(liveDataValue)
    } else {
        a_2.e1()
    }
}

fun <T> LiveData<T>.toObservable(): r_2<T> {
    val behaviorSubject = this.toBehaviorSubject()
    // Null values are not forwarded to the subject.
    val liveDataObserver = Observer<T> { value ->
        if (value != null) {
            behaviorSubject.e(value)
        }
    }
    // observeForever keeps the observer until removeObserver runs, and it delivers an already-set
    // value at once, after the seed.
    this.observeForever(liveDataObserver)
    behaviorSubject.I {
        removeLiveDataObserver(liveDataObserver)
    }
    return behaviorSubject
}

private fun <T> LiveData<T>.removeLiveDataObserver(liveDataObserver: Observer<T>) {
    removeObserver(liveDataObserver)
}

fun <TIn, TOut> LiveData<TIn>.mapValues(mapFunc: (TIn) -> TOut): LiveData<TOut> {
    return Transformations.map(this, mapFunc)
}

/**
 * A null current value, including before any value is set, yields defaultValue.
 */
fun LiveData<String>.valueOrDefault(defaultValue: String = String.emptyString()): String =
    value ?: defaultValue
