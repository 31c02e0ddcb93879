package app.memorycache

import android.graphics.Bitmap

/**
 * An in-memory cache of bitmaps and their extras, looked up by [MemoryCacheKey].
 */
interface MemoryCache {

    /** Trim the cache based on the RAM pressure level. */
    fun trimMemory(level: Int)

    /** Set the cached value for [key]. */
    operator fun set(key: MemoryCacheKey, value: MemoryCacheValue)

    /** Get the cached value for [key]. Return null if it does not exist. */
    operator fun get(key: MemoryCacheKey): MemoryCacheValue?

    data class MemoryCacheKey(val key: String, val extras: Map<String, String> = emptyMap())

    data class MemoryCacheValue(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap())
}
