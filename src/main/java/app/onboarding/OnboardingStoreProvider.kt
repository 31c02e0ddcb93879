package app.onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.StoreManager
import onboarding.OnboardingAction
import onboarding.OnboardingStore

object OnboardingStoreProvider {
    @JvmStatic
    fun getOrCreateOnboardingStore(storeManager: StoreManager, onBoardingStoreUid: String): OnboardingStore {
        // A fresh uid is generated on every call, even when an existing store is returned.
        val storeUid = OnboardingStore.generateStoreUid()
        // Lookup and creation share one lock on storeManager, so two callers cannot both create a
        // store. The nested blocks re-enter the same monitor.
        synchronized(storeManager) {
            val onboardingStore = synchronized(storeManager) {
                storeManager.getStoreMap().getMap()[onBoardingStoreUid] as? OnboardingStore
            }
            // No store is attached under the given uid yet, so a new child store is created
            return onboardingStore ?: synchronized(storeManager) {
                // Creation that yields no store or another store type ends in a RuntimeException.
                val createdStore = storeManager.createStore(storeUid) as? OnboardingStore
                    ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
                storeManager.attachChildStore(storeUid, createdStore, onBoardingStoreUid)
                createdStore
            }
        }
    }

    @JvmStatic
    fun createEventRelay(): tv.c_2<OnboardingAction> {
        val eventRelay: tv.c_2<OnboardingAction> = tv.c_2.p1()
        return eventRelay
    }

    @JvmStatic
    fun createStateRelay(): tv.a_2<OnboardingState> {
        val stateRelay: tv.a_2<OnboardingState> = tv.a_2.p1()
        return stateRelay
    }

    @JvmStatic
    fun getSingleInstanceStoreUid(): String {
        return "SingleInstanceOnboardingStoreUid"
    }
}
