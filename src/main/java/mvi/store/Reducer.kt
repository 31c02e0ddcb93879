/*
 * Folds an action through every branch that accepts it, in collection order, each branch receiving
 * the previous output; if none accepts, the input comes back unchanged.
 */
package mvi.store

abstract class Reducer<StateType : OnboardingState> {

    protected abstract val reducers: Collection<ReducerBranch<StateType>>

    fun reduce(
        state: StateType,
        action: OnboardingAction
    ): StateType {
        var currentState = state

        reducers.forEach { reducer ->
            if (reducer.accepts(action)) {
                currentState = reducer.reduce(
                    currentState = currentState,
                    action = action
                )
            }
        }

        return currentState
    }
}
