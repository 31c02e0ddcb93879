/*
 * Sealed base that stores a factory function and returns it unchanged.
 */
package scope

sealed class DefaultHolder<T : Any>(
    private val defaultFactory: () -> T,
) {
    fun getDefaultFactory() = defaultFactory
}
