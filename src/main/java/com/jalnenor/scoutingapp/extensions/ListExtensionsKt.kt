/*
 * Adds list helpers for bounded insertion, null-skipping adds and locale-aware sorting into a
 * copy.
 */
package com.jalnenor.scoutingapp.extensions

import java.text.Collator
import java.util.Collections
import java.util.Locale

fun <T> MutableList<T>.addAllSafely(index: Int, elements: List<T>): Boolean {
    // An index that is negative or at least size appends, e.g. size 3 with index 5 appends last.
    return if (index >= 0 && index <= this.lastIndex) {
        this.addAll(index, elements)
    } else {
        this.addAll(elements)
    }
}

fun <T> MutableList<T>.addIfNotNull(element: T?): Boolean {
    return if (element != null) {
        add(element)
    } else {
        false
    }
}

fun <T> List<T>.sortedByLocaleValue(sortValue: (T) -> String): List<T> {
    val clonedList: MutableList<T> = this.toMutableList()
    val collator = Collator.getInstance(Locale.getDefault())
    // SECONDARY ignores case, so "a" and "A" tie and keep input order.
    collator.strength = Collator.SECONDARY
    Collections.sort(clonedList) { p0, p1 ->
        collator.compare(sortValue(p0), sortValue(p1))
    }
    return clonedList
}
