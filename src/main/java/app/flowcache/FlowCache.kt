/*
 * Caches one SharedFlow per key in a lazily created concurrent map. On a race the factory may run
 * more than once, but putIfAbsent makes every caller get the first stored flow.
 */
package app.flowcache

import kotlinx.coroutines.flow.SharedFlow
import java.util.concurrent.ConcurrentHashMap

class FlowCache<TKey, TFlowValue> {
    private val cacheLazy = lazy { ConcurrentHashMap<TKey, SharedFlow<TFlowValue>>() }
    val map: ConcurrentHashMap<TKey, SharedFlow<TFlowValue>> by cacheLazy

    fun getOrPutFlow(key: TKey, defaultValue: () -> SharedFlow<TFlowValue>): SharedFlow<TFlowValue> {
        var result = map[key]
        if (result != null) return result
        result = defaultValue()
        val prev = map.putIfAbsent(key, result)
        return prev ?: result
    }
}
