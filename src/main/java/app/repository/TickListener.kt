package app.repository

interface TickListener {
    /**
     * Called on each tick with a time in milliseconds.
     */
    fun onTick(timeMillis: Long)
}
