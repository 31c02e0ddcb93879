package component.util

/**
 * Empty string, usable as a fallback value:
 * sourceString ?: String.EMPTY
 */
val String.Companion.EMPTY: String
    get() = ""

fun String.Companion.emptyString(): String = ""
