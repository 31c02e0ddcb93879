package app.memorycache

import android.graphics.Bitmap

/**
 * Unlike the strong cache, set here takes the bitmap's byte size from the caller.
 */
interface WeakMemoryCache {

    /** Get the cached result for a [key]. Return null if it does not exist. */
    operator fun get(key: MemoryCache.MemoryCacheKey): MemoryCache.MemoryCacheValue?

    /** Set the cached result for a [key]. */
    operator fun set(key: MemoryCache.MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>, size:Int)

    /** Trim the cache based on the RAM pressure level. */
    fun trimMemory(level: Int)

}
