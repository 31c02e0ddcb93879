package mvi.store

/**
 * The state a [Store] holds; reducers give a new one for each action.
 */
interface OnboardingState

typealias OnboardingState2 = OnboardingState
