package app.factory.util

import mvi.store.Store
import app.rx.a
import app.rx.i
import vv.a_2
import xu.b_2

/**
 * Keeps the state stream of a child [Store] subscribed on the computation scheduler
 * until [compositeDisposable] is cleared; emitted states and errors are ignored.
 */
class StoreStateBinder {
    fun subscribeToChildState(
        childStore: Store<*, *>,
        compositeDisposable: b_2
    ) {
        // The onError handler, though empty, keeps a stream error from being treated as unhandled.
        // The subscription still ends after an error.
        childStore
            .stateFlowable
            .n0(a_2.a())
            .i(
                onNext = {
                },
                onError = {
                }
            ).a(compositeDisposable)
    }
}
