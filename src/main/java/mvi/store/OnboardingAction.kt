package mvi.store

/**
 * What a [Store] is told to do: its reducers and side effects react to actions.
 */
interface OnboardingAction

typealias Action = OnboardingAction
