package component.util

/**
 * An empty singleton object with no members or behavior.
 */
object DefaultHolder {}
