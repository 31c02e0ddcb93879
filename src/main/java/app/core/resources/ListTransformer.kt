/*
 * Turns an iterable of items into a list of the same type.
 */
package app.core.resources

interface ListTransformer<T> {
    fun transform(data: Iterable<T>): List<T>
}
