/*
 * StoreManager subclass that creates a child store from its type string by picking one of three
 * injected providers. Any unknown type throws.
 */
package app.store

import app.di.poi2.NewPlantStore
import app.radar.actions.RadarStore
import javax.inject.Provider
import mvi.store.OnboardingAction
import mvi.store.OnboardingState2
import mvi.store.Store
import mvi.store.StoreManager
import onboarding.OnboardingStore

internal class ChildStoreFactory(
    store: StoreRegistry,
    private val radarStoreProvider: Provider<RadarStore>,
    private val onboardingStoreProvider: Provider<OnboardingStore>,
    private val newPlantStoreProvider: Provider<NewPlantStore>
) : StoreManager(store) {

    /**
     * Matches storeType against each store class's storeType constant in turn. The first match
     * returns that provider's get result; no match throws a RuntimeException that names the type.
     */
    override fun createStore(storeType: String): Store<out OnboardingState2, out OnboardingAction> {
        val childStore = when {
            storeType == RadarStore.storeType -> radarStoreProvider.get()
            storeType == OnboardingStore.storeType -> onboardingStoreProvider.get()
            storeType == NewPlantStore.storeType -> newPlantStoreProvider.get()
            else -> throw RuntimeException("Unable to create a ChildStore of type: $storeType")
        }

        return childStore
    }

}
