/*
 * Iterates an array front to back, throwing NoSuchElementException once it is exhausted.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

internal class ArrayElementIterator<T> (private val array: Array<out T>) : Iterator<T> {

    private var index = 0

    override fun hasNext()= index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at the array size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
