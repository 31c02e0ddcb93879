package navigation

/**
 * Is a soft-interface to interact with pre-navigation lifecycle events. Holds
 * a [PreNavigationReceiver] that is to be notified before navigation happens.
 */
interface PreNavigationHost {

    /**
     * Null when no receiver has been set or it has been removed.
     */
    val preNavigationReceiver: PreNavigationReceiver?

    fun setPreNavigationReceiver(preNavigationReceiver: PreNavigationReceiver)

    /**
     * Removes only the given receiver.
     */
    fun removePreNavigationReceiver(preNavigationReceiver: PreNavigationReceiver)

    /**
     * Receives the [onBeforeNavigate] call before navigation happens.
     */
    interface PreNavigationReceiver {
        // Called before navigation happens.
        fun onBeforeNavigate()
    }
}
