package wrapper

/**
 * A loaded value, or the error that kept it from loading; both null means nothing loaded yet.
 */
data class ModelWrapper<T>(val value: T?, val error: Throwable?)
