/*
 * Holds the first state and the property getters to compare it on.
 */
package mvi.store

data class StateComparison<T>(val firstState: T) {

    val propertyGetters = mutableListOf<T.() -> Any?>()
}
