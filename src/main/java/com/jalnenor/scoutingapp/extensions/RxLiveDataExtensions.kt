package com.jalnenor.scoutingapp.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.resources.ErrorRethrower
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The stream as LiveData that holds initValue until the first emission (without one, it holds no
 * value, so observers see only emitted values). It subscribes while the LiveData has active
 * observers; errors go to ErrorRethrower.
 */
fun <T> Observable<T>.asLiveData(initValue: T? = null): LiveData<T> =
    if (initValue != null) toLiveDataWithErrorHandler(initValue) else object : MutableLiveData<T>() {
        private var disposable: Disposable? = null

        override fun onActive() {
            disposable = subscribe(::postValue, ErrorRethrower)
        }

        override fun onInactive() {
            disposable?.dispose()
        }
    }
