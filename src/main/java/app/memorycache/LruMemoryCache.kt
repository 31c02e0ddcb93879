/*
 * Keeps bitmaps in an LRU cache measured in bytes and hands every bitmap that leaves it, or is too
 * large to enter, to the weak cache, so a bitmap dropped from here can still be found while it is
 * alive. BitmapLruCache is an inner class so its removal hook can reach weakMemoryCache.
 */
package app.memorycache

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import androidx.collection.LruCache

class LruMemoryCache(
    maxSize:Int,
    private val weakMemoryCache: WeakMemoryCache,
) : StrongMemoryCache {

    private val cache = BitmapLruCache(maxSize)

    override fun trimMemory(level: Int) {
        when {
            // Background-level pressure or higher empties the cache; running-low up to UI-hidden
            // halves it, so 8 MB in use trims least-recently-used entries down to 4 MB.
            level >= TRIM_MEMORY_BACKGROUND -> clearCache()
            level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN -> {
                cache.trimToSize(getSize() / 2)
            }
        }
    }

    override fun set(key: MemoryCache.MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCount
        // A bitmap bigger than the whole budget cannot fit; removing the old key also passes its
        // bitmap to the weak cache through entryRemoved.
        if (size <= getMaxSize()) {
            cache.put(key, CachedBitmap(bitmap, extras, size))
        } else {
            // Too large for the strong cache: keep only a weak reference.
            cache.remove(key)
            weakMemoryCache.set(key, bitmap, extras, size)
        }
    }

    override fun get(key: MemoryCache.MemoryCacheKey): MemoryCache.MemoryCacheValue? {
        val cached = cache.get(key) ?: return null
        return MemoryCache.MemoryCacheValue(cached.bitmap, cached.extras)
    }

    fun clearCache() {
        cache.evictAll()
    }

    fun getMaxSize() = cache.maxSize()

    fun getSize() = cache.size()

    private class CachedBitmap(
        val bitmap: Bitmap,
        val extras: Map<String, Any>,
        val size: Int
    )

    private inner class BitmapLruCache(maxSize: Int) :
        LruCache<MemoryCache.MemoryCacheKey, CachedBitmap>(maxSize) {

        override fun entryRemoved(evicted: Boolean, key: MemoryCache.MemoryCacheKey, oldValue: CachedBitmap, newValue: CachedBitmap?) {
            weakMemoryCache.set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }

        override fun sizeOf(key: MemoryCache.MemoryCacheKey, value: CachedBitmap):Int {
            return value.size
        }
    }
}
