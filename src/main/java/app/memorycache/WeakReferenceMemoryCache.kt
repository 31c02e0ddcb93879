/*
 * Remembers bitmaps per key only through weak references, so the garbage collector may reclaim
 * them; a key may hold several entries kept in descending byte size, and get returns the first one
 * still alive, which is the largest. Every get and set counts toward a sweep that drops cleared
 * references, and trimMemory also sweeps under memory pressure.
 */
package app.memorycache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakReferenceMemoryCache:WeakMemoryCache {

    private var putCount = 0

    private val entries = mutableMapOf<MemoryCache.MemoryCacheKey, ArrayList<WeakEntry>>()

    class WeakEntry(
        val identityHashCode: Int,
        val bitmap: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int
    )

    private fun maybeTrim() {
        // Post-increment: after a reset, calls see 0 through 9, so the eleventh sees 10, sweeps,
        // and trim resets the count to zero.
        if (putCount++ >= TRIM_COUNT) {
            trim()
        }
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Sweeps at running-low pressure or higher, except at exactly the UI-hidden level.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            trim()
        }
    }

    @Synchronized
    override fun get(key: MemoryCache.MemoryCacheKey): MemoryCache.MemoryCacheValue? {
        // Get the entry list for the key.
        val entryList = entries[key] ?: return null
        var entry: MemoryCache.MemoryCacheValue? = null

        // Get the first non-null entry.
        for (e in entryList) {
            val bitmap = e.bitmap.get()
            if (bitmap != null) {
                entry = MemoryCache.MemoryCacheValue(bitmap, e.extras)
                break
            }
        }

        maybeTrim()

        return entry
    }

    @Synchronized
    override fun set(key: MemoryCache.MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        // Add the entry to the entry list.
        val entryList = entries.getOrPut(key) { arrayListOf() }
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = WeakEntry(identityHashCode, WeakReference(bitmap), extras, size)
        // Keep the list sorted by descending size; replace an existing entry for the same bitmap.
        for (i in entryList.indices) {
            val e = entryList[i]
            // Inserts before the first entry not larger than the new one, keeping descending
            // order: sizes [800, 400] plus 500 give [800, 500, 400], and anything under 400 is
            // appended.
            if (size >= e.size) {
                // Identity hash is checked before the referent, since equal identity hashes alone
                // do not prove the same bitmap.
                if (e.identityHashCode == identityHashCode && e.bitmap.get() === bitmap) {
                    entryList[i] = entry
                } else {
                    entryList.add(i, entry)
                }
                maybeTrim()
                return
            }
        }
        entryList += entry

        maybeTrim()
    }

    /** Remove entries whose bitmaps have been garbage collected. */
    fun trim() {
        putCount = 0

        val iter = entries.iterator()
        while (iter.hasNext()) {
            val entryList = iter.next().value
            when (entryList.size) {
                0, 1 -> {
                    // An empty list or a single cleared referent drops the whole key.
                    val entry = entryList.firstOrNull()
                    if (entry?.bitmap?.get() == null) {
                        iter.remove()
                    }
                }
                else -> {
                    var count = 0
                    for (i in entryList.indices) {
                        // Each removal shifts later items left, so count corrects the index:
                        // [dead, alive, dead] removes index 0, keeps the alive one at index 0,
                        // then removes index 1.
                        val index = i - count
                        val entry = entryList[index]
                        if (entry.bitmap.get() == null) {
                            entryList.removeAt(index)
                            count++
                        }
                    }
                    if (entryList.isEmpty()) {
                        iter.remove()
                    }
                }
            }
        }
    }

    companion object {
        private const val TRIM_COUNT = 10
    }
}
