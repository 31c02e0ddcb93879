package app.factory.util

import mvi.store.Store
import app.rx.a
import app.rx.i
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the state stream of a child [Store] subscribed on the computation scheduler
 * until [compositeDisposable] is cleared; emitted states and errors are ignored.
 */
class StoreStateBinder {
    fun subscribeToChildState(
        childStore: Store<*, *>,
        compositeDisposable: CompositeDisposable
    ) {
        // The onError handler, though empty, keeps a stream error from being treated as unhandled.
        // The subscription still ends after an error.
        childStore
            .stateFlowable
            .n0(Schedulers.computation())
            .i(
                onNext = {
                },
                onError = {
                }
            ).a(compositeDisposable)
    }
}
