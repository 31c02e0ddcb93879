/*
 * When shouldFilter is false the receiver itself is returned; otherwise a new map keeps only
 * entries whose key passes filterCondition.
 */
package com.jalnenor.scoutingapp.extensions

fun <K, V> Map<K, V>.filterEntries(
    shouldFilter: Boolean,
    filterCondition: (K) -> Boolean
): Map<K, V> {
    return if (shouldFilter) {
        mutableMapOf<K, V>().apply {
            for ((key, value) in this@filterEntries.entries) {
                if (filterCondition(key)) {
                    this[key] = value
                }
            }
        }
    } else {
        this
    }
}
