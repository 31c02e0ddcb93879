/*
 * Queue whose methods all lock on the instance; drain returns a snapshot and clears.
 */
package app.di.usecase

import java.util.LinkedList

class SyncQueue<T> {
    private val items = LinkedList<T>()

    @Synchronized
    fun add(item: T) {
        items.add(item)
    }

    @Synchronized
    fun drain(): Iterable<T> {
        val list = items.toList()
        items.clear()

        return list
    }

    @Synchronized
    fun push(item: T) {
        items.push(item)
    }

    @Synchronized
    fun addAll(elements: Iterable<T>) {
        // Pushing [a, b] reversed puts b, then a, at the head, so the queue starts a, b.
        for (element in elements.reversed()) {
            push(element)
        }
    }
}
