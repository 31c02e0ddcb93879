/*
 * Sealed optional value in which Some wraps a value and None is empty, and getOrNull turns them
 * into the value or null.
 */
package app.core.tasks

sealed class Optional<out T> {
    class Some<out T>(
        private val value: T
    ) : Optional<T>() {
        fun getValue() = value
    }

    object None : Optional<Nothing>()

    fun getOrNull(): T? =
        when (this) {
            is None -> null
            is Some<T> -> getValue()
        }
}
