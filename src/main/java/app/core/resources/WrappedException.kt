package app.core.resources

/**
 * Wraps a throwable as its cause, see [ErrorRethrower].
 */
class WrappedException(originalException: Throwable) : Exception(originalException)
