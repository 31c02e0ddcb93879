/*
 * Turns a map of string labels to scores into typed labels, through the subclass's convert, sorted
 * by score with the highest first.
 */
package com.jalnenor.scouting.computervision.recognition.base

abstract class RecognitionResult<T>(result: Map<String, Float>) {

    protected val sortedResult: List<Pair<T, Float>> =
        result.mapKeys { convert(it.key) }
            .toList()
            .sortedByDescending { (_, value) -> value }

    abstract fun convert(value: String): T

    /**
     * Throws NoSuchElementException when the input map was empty.
     */
    fun getTopResult(): T = sortedResult.first().first

    fun getResultAsMap(): Map<T, Float> = sortedResult.toMap()
}
