/*
 * Gets or creates the onboarding store kept under a caller's uid in a StoreManager, and supplies
 * Rx processors and a fixed uid.
 */
package app.onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.StoreManager
import onboarding.OnboardingAction
import onboarding.OnboardingStore

object OnboardingStoreProvider {
    @JvmStatic
    fun getOrCreateOnboardingStore(storeManager: StoreManager, onBoardingStoreUid: String): OnboardingStore {
        // The store type tells the manager which child store to create.
        val storeUid = OnboardingStore.STORE_TYPE
        // One lock on the manager covers lookup and create-and-attach, so concurrent calls here
        // cannot create two stores for one uid; the nested locks are reentrant.
        synchronized(storeManager) {
            val onboardingStore = synchronized(storeManager) {
                storeManager.store.stores[onBoardingStoreUid] as? OnboardingStore
            }
            // No store is attached under the given uid yet, so a new child store is created
            return onboardingStore ?: synchronized(storeManager) {
                val createdStore = storeManager.createStore(storeUid) as? OnboardingStore
                    ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
                // Attaching under the caller's uid, not the store type, lets later calls with that
                // uid find this store.
                storeManager.attachChildStore(storeUid, createdStore, onBoardingStoreUid)
                createdStore
            }
        }
    }

    @JvmStatic
    fun createEventRelay(): io.reactivex.processors.PublishProcessor<OnboardingAction> {
        return io.reactivex.processors.PublishProcessor.create()
    }

    @JvmStatic
    fun createStateRelay(): io.reactivex.processors.BehaviorProcessor<OnboardingState> {
        // Unlike the publish relay, this one replays its latest state to new subscribers.
        return io.reactivex.processors.BehaviorProcessor.create()
    }

    @JvmStatic
    fun getSingleInstanceStoreUid(): String {
        return "SingleInstanceOnboardingStoreUid"
    }
}
