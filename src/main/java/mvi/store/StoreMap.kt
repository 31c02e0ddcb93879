/*
 * Shared registry of child stores keyed by uid.
 */
package mvi.store

abstract class StoreMap {

    abstract val stores: MutableMap<String, Store<out OnboardingState, out OnboardingAction>>
}
