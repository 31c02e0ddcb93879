package app.navigation3

import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] to scope ViewModels to a back stack entry.
 */
public fun interface ViewModelStoreProvider {
    /**
     * Return the [ViewModelStore] to scope ViewModels to the [backStackEntryId].
     *
     * @param backStackEntryId id of the back stack entry
     */
    public fun getViewModelStore(backStackEntryId: String): ViewModelStore
}
