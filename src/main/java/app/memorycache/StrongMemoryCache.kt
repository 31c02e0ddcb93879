package app.memorycache

import android.graphics.Bitmap

/**
 * Keeps bitmaps and their extras under a MemoryCacheKey, trimmed according to RAM pressure.
 */
interface StrongMemoryCache {

    /** Get the cached result for a [key]. Return null if it does not exist. */
    operator fun get(key: MemoryCache.MemoryCacheKey):MemoryCache.MemoryCacheValue?

    /** Set the cached result for a [key]. */
    operator fun set(key: MemoryCache.MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>)

    /** Trim the cache based on the RAM pressure level. */
    fun trimMemory(level: Int)

}
