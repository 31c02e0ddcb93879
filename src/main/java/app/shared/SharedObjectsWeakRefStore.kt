package app.shared

import java.lang.ref.WeakReference

/**
 * Objects shared between screens, held weakly by key: an entry lives only while some holder keeps
 * its object alive, after which the next caller puts a new one in its place.
 */
class SharedObjectsWeakRefStore {

    val references: MutableMap<String, WeakReference<*>> = hashMapOf()
}
