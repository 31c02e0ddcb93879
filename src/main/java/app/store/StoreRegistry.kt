package app.store

import mvi.store.OnboardingAction
import mvi.store.OnboardingState2
import mvi.store.Store
import mvi.store.StoreMap

/**
 * Holds child [Store] instances keyed by store type.
 */
class StoreRegistry : StoreMap() {

    private val childStores = HashMap<String, Store<out OnboardingState2, out OnboardingAction>>()

    /**
     * Returns the backing map itself rather than a copy, so StoreManager adds and removes stores in it.
     */
    override val stores: MutableMap<String, Store<out OnboardingState2, out OnboardingAction>> get() {
        return childStores
    }

}
