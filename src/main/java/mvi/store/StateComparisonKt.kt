/*
 * Infix helpers for writing old hasChanged { a } andProperty { b } on new. Each call appends a
 * getter to one StateComparison, and the final check applies all getters to both states.
 */
package mvi.store

infix fun <T> StateComparison<T>.hasChanged(secondState: T): Boolean {
    // Getters run in the order added, returning true at the first unequal pair; with no getters
    // the result is false.
    propertyGetters.forEach {
        val firstValue = firstState.it()
        val secondValue = secondState.it()

        if (firstValue != secondValue) {
            return true
        }
    }

    return false
}

fun <T : OnboardingState> T.stateComparisonOf(propertyGetter: T.() -> Any?): StateComparison<T> {
    return StateComparison(firstState = this)
        .apply {
            propertyGetters.add(propertyGetter)
        }
}

infix fun <T> StateComparison<T>.andProperty(propertyGetter: T.() -> Any?): StateComparison<T> {
    return apply {
        propertyGetters.add(propertyGetter)
    }
}

infix fun <T : OnboardingState> T.hasChanged(propertyGetter: T.() -> Any?): StateComparison<T> = stateComparisonOf(propertyGetter)

infix fun <T> StateComparison<T>.on(secondState: T): Boolean = hasChanged(secondState)

/**
 * JvmName prevents a JVM signature clash with the same-named extension, whose receiver compiles to
 * the same first parameter.
 */
@JvmName("stateComparisonOfState")
fun <T : OnboardingState> stateComparisonOf(firstState: T, propertyGetter: T.() -> Any?): StateComparison<T> =
    firstState.stateComparisonOf(propertyGetter)

@JvmName("hasChangedOn")
fun <T> hasChanged(comparison: StateComparison<T>, secondState: T): Boolean = comparison.hasChanged(secondState)
