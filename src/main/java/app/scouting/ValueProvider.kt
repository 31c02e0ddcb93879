package app.scouting

/**
 * Represents entity that could provide its value.
 */
interface ValueProvider {

    /**
     * The value provided by some object.
     */
    val value: Long

}
