package app.memorycache


class TieredMemoryCache(
    private val strongMemoryCache: StrongMemoryCache,
    private val weakMemoryCache: WeakMemoryCache,
) : MemoryCache {

    /** Trim the strong and weak caches based on the RAM pressure level. */
    override fun trimMemory(level: Int) {
        strongMemoryCache.trimMemory(level)
        weakMemoryCache.trimMemory(level)
    }

    /** Set the cached value for [key]. */
    override fun set(key: MemoryCache.MemoryCacheKey, value: MemoryCache.MemoryCacheValue) {
        // Extras are passed on as immutable maps, and only the strong cache is written here.
        strongMemoryCache.set(key.copy(extras = key.extras.toMap()), value.bitmap, value.extras.toMap())
    }

    /** Get the cached value for [key]. */
    override fun get(key: MemoryCache.MemoryCacheKey): MemoryCache.MemoryCacheValue? {
        // The strong cache is checked first; the weak cache is consulted only when the strong
        // cache has no entry for the key.
        return strongMemoryCache[key] ?: weakMemoryCache[key]
    }
}
