/*
 * Stores any object under a fresh random UUID key; take returns it once and removes it.
 */
package app.preferences

import java.util.UUID

class ArgumentRegistry {

    private val arguments = mutableMapOf<String, Any>()

    fun register(argument: Any): String = UUID.randomUUID()
        .toString()
        .also { arguments[it] = argument }

    fun take(key: String): Any? = arguments.remove(key)
}
