/*
 * Single entry point through which a store accepts actions of its type.
 */
package mvi.store

interface ActionDispatcher<ActionType : OnboardingAction> {
    fun dispatch(action: ActionType)
}
