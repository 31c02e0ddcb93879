/*
 * Mutable counter whose add adds a signed delta to count.
 */
package counter

data class DeltaCounter(var count: Int = 0) {

    fun add(value: Int) {
        count += value
    }
}
