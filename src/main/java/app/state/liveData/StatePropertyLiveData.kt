/*
 * Exposes one property of a published state as LiveData, building on AbstractStateLiveData's
 * subscription handling. Each new state is mapped by the getter and posted. The posted value then
 * passes through the overridden setValue, which drops it when it equals the current value. A
 * non-null initial value is set at construction, so observers see it before the first state
 * arrives.
 */
package app.state.liveData

import org.reactivestreams.Publisher
import mvi.store.OnboardingState2
import kotlin.reflect.KProperty1

class StatePropertyLiveData<TState : OnboardingState2, TStateProperty>(
    statePublisher: Publisher<out TState>,
    private val statePropertyGetter: (TState) -> TStateProperty,
    initialValue: TStateProperty?
) : AbstractStateLiveData<TState, TStateProperty>(statePublisher) {

    init {
        initialValue?.apply {
            super.setValue(this)
        }
    }

    /**
     * Adapts a property reference into the getter lambda used by the primary constructor.
     */
    constructor(
        statePublisher: Publisher<out TState>,
        stateProperty: KProperty1<in TState, out TStateProperty>,
        initialValue: TStateProperty?
    ) : this(statePublisher, { state -> stateProperty.get(state) }, initialValue)

    override fun setValue(value: TStateProperty) {
        // A value equal to the one from getValue() is dropped, so a repeated property value causes no
        // update.
        if (value == getValue()) {
            return
        }

        super.setValue(value)
    }

    /**
     * postValue can be called from any thread and hands the value to the main thread; if several
     * posts come before that runs, only the last is delivered.
     */
    override fun onStateChanged(newState: TState) {
        super.postValue(statePropertyGetter(newState))
    }
}
