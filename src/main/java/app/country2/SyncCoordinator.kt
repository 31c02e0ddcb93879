/*
 * Holds an on/off flag that starts off, using AtomicBoolean so every thread sees the latest set.
 */
package app.country2

import java.util.concurrent.atomic.AtomicBoolean

class SyncCoordinator {

    private val flag = AtomicBoolean(false)

    fun enable() {
        flag.set(true)
    }

    val isEnabled get() = flag.get()

    fun disable() {
        flag.set(false)
    }

}
