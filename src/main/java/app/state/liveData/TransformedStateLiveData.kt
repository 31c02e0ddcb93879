package app.state.liveData

import org.reactivestreams.Publisher
import mvi.store.OnboardingState2

class TransformedStateLiveData<TState : OnboardingState2, TStateProperty, TOut>(
    statePublisher: Publisher<out TState>,
    private val statePropertyGetter: (TState) -> TStateProperty,
    private val mappingFunc: (TStateProperty) -> TOut,
    initialValue: TStateProperty?
) : AbstractStateLiveData<TState, TOut>(statePublisher) {

    init {
        // A null initial value leaves the value unset rather than passing null to mappingFunc.
        initialValue?.apply {
            super.setValue(mappingFunc(this))
        }
    }

    override fun setValue(value: TOut) {
        // A value equal to the one from getValue() is dropped, so a repeated value causes no update.
        if (value == getValue()) {
            return
        }

        super.setValue(value)
    }

    override fun onStateChanged(newState: TState) {
        super.postValue(mappingFunc(statePropertyGetter(newState)))
    }
}
