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
     * Returns the backing map itself rather than a copy, exposed to callers as a read-only Map.
     */
    override fun getStores(): Map<String, Store<out OnboardingState2, out OnboardingAction>> {
        return childStores
    }

}
