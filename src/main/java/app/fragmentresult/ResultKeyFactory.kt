package app.fragmentresult

import app.navigation4.Destination2

/**
 * Helper class to create unique keys for a given combination of an origin node's class and a simple key.
 */
class ResultKeyFactory {

    /**
     * Creates a unique key for the given [key] and [originNode].
     */
    fun createKey(key: String, originNode: Destination2): String {
        // The same key under different origin classes gives distinct keys, while all instances of
        // one class share them.
        return "${originNode::class.java.canonicalName}_$key"
    }

}
