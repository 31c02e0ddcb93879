package app.fragment

import java.lang.ref.WeakReference

/**
 * Holds weakly referenced objects by key.
 */
class ReferenceCache {

    /**
     * The garbage collector may clear values, so get() on a reference can return null.
     */
    val cache: HashMap<String, WeakReference<*>> = hashMapOf()

}
