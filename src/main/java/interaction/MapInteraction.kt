package interaction

/**
 * Told when the user first touches the map.
 */
interface MapInteraction {
    fun onInteraction()
}
