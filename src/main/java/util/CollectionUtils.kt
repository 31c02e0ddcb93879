package util

/**
 * Picks one element of a collection: the first one, or null when it is empty.
 */
object CollectionUtils {
    @JvmStatic
    fun <T> elementOf(collection: Collection<T>): T? = collection.firstOrNull()
}
