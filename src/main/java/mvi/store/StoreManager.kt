/*
 * Creates, registers and removes child stores in the shared StoreMap under counter-based uids.
 */
package mvi.store

abstract class StoreManager(val store: StoreMap) {

    private var idCounter = 0

    /**
     * Example: the first call with "login" returns "1_login" and the next returns "2_login".
     */
    fun generateUid(storeType: String): String {
        return (++idCounter)
            .toString()
            .plus("_$storeType")
    }

    abstract fun createStore(storeType: String): Store<out OnboardingState, out OnboardingAction>

    fun attachChildStore(
        storeType: String,
        childStore: Store<out OnboardingState, out OnboardingAction>,
        uid: String
    ) {
        store.stores[uid] = childStore

        childStore.attach(uid)
    }

    @Synchronized
    fun detachChildStore(storeId: String): Boolean {
        // True only if a store was registered under storeId, since dispose returns Unit.
        return store.stores.remove(storeId)?.dispose() != null
    }
}
