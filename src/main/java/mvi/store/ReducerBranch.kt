/*
 * One reduction step, applied by Reducer only to actions it accepts.
 */
package mvi.store

abstract class ReducerBranch<StateType : OnboardingState> {

    abstract fun reduce(
        currentState: StateType,
        action: OnboardingAction
    ): StateType

    abstract fun accepts(action: OnboardingAction): Boolean
}
