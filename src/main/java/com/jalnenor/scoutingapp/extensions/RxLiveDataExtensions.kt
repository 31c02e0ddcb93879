package com.jalnenor.scoutingapp.extensions

import androidx.lifecycle.LiveData
import io.reactivex.Observable

/**
 * The stream as LiveData that holds initValue until the first emission. It subscribes while the
 * LiveData has active observers; errors go to ErrorRethrower.
 */
fun <T> Observable<T>.asLiveData(initValue: T? = null): LiveData<T> = toLiveDataWithErrorHandler(initValue)
