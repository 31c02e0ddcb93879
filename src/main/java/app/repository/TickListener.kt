package app.repository

internal interface TickListener {
    /**
     * Internal to this module; called on each tick with a time in milliseconds.
     */
    fun onTick(timeMillis: Long)
}
