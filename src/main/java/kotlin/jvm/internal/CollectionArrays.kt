/*
 * Copies a collection into an array the way Collection.toArray does, reusing the caller's array
 * when it fits and growing the result if iteration yields more elements than size reported.
 */
package kotlin.jvm.internal

private val EMPTY_ARRAY: Array<Any?> = emptyArray()

internal fun Collection<*>.toArray() : Array<Any?> {
    return toArray(EMPTY_ARRAY)
}

internal fun Collection<*>.toArray(array: Array<Any?>) : Array<Any?> {
    var empty = array
    val size = size
    if (size == 0) {
        // Mark the end with null when the given array has room.
        if (empty.isNotEmpty()) empty[0] = null
        return empty
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (empty.isNotEmpty()) empty[0] = null
        return empty
    }
    var result = if (size <= empty.size) {
        empty
    } else {
        java.lang.reflect.Array.newInstance(empty.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // check if we hit array size limit
            val newSize = i * 3 + 1 ushr 1
            result = result.copyOf(if (newSize > i) newSize else if (i >= INT_MAX) throw OutOfMemoryError() else INT_MAX)
        } else if (!iterator.hasNext()) {
            val trimmedResult = if(result === empty) {
                result.also { it[i] = null }
            } else {
                result.copyOf(i)
            }
            return trimmedResult
        }
    }
}

private const val INT_MAX = Int.MAX_VALUE - 2
