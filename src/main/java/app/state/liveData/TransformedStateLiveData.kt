package app.state.liveData

import l00.a_2
import mvi.store.OnboardingState2

class TransformedStateLiveData<TState : OnboardingState2, TStateProperty, TOut>(
    statePublisher: a_2<out TState>,
    private val statePropertyGetter: (TState) -> TStateProperty,
    private val mappingFunc: (TStateProperty) -> TOut,
    initialValue: TStateProperty
) : AbstractStateLiveData<TState, TOut>(statePublisher) {

    init {
        // A null initial value leaves the value unset rather than passing null to mappingFunc.
        initialValue?.apply {
            super.o(mappingFunc(this))
        }
    }

    override fun o(value: TOut) {
        // A value equal to the one from f() is dropped, so a repeated value causes no update.
        if (value == f()) {
            return
        }

        super.o(value)
    }

    override fun onStateChanged(newState: TState) {
        super.m(mappingFunc(statePropertyGetter(newState)))
    }
}
