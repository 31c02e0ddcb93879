package app.errors

/**
 * Represents runtime exceptions identified by an id.
 */
class IdentifiedRuntimeException(private val id: Long, message: String) : RuntimeException(message)
