package app.state.liveData

import l00.a_2
import mvi.store.OnboardingState2
import sw.n_2

class StatePropertyLiveData<TState : OnboardingState2, TStateProperty>(
    statePublisher: a_2<out TState>,
    private val statePropertyGetter: (TState) -> TStateProperty,
    initialValue: TStateProperty
) : AbstractStateLiveData<TState, TStateProperty>(statePublisher) {

    /**
     * A null initial value leaves the value unset.
     */
    init {
        initialValue?.apply {
            super.o(this)
        }
    }

    /**
     * Wraps stateProperty.get in the getter lambda expected by the primary constructor.
     */
    constructor(
        statePublisher: a_2<out TState>,
        stateProperty: n_2<in TState, out TStateProperty>,
        initialValue: TStateProperty
    ) : this(statePublisher, { state -> stateProperty.get(state) }, initialValue)

    override fun o(value: TStateProperty) {
        // A value equal to the one from f() is dropped, so a repeated property value causes no
        // update.
        if (value == f()) {
            return
        }

        super.o(value)
    }

    override fun onStateChanged(newState: TState) {
        super.m(statePropertyGetter(newState))
    }
}
