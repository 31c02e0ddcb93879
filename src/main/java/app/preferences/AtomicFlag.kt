/*
 * Wraps an AtomicBoolean that starts true; setFlag overwrites it atomically.
 */
package app.preferences

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag {
    private val flag = AtomicBoolean(true)

    fun setFlag(value: Boolean) {
        this.flag.set(value)
    }
}
