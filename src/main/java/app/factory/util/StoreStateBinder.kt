package app.factory.util

import mvi.store.Store
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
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
            .observeOn(Schedulers.computation())
            .subscribeBy(
                onNext = {
                },
                onError = {
                }
            ).addTo(compositeDisposable)
    }
}
