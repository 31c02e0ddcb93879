/*
 * Wraps another throwable as the cause of a consents exception.
 */
package consents.errors

class ConsentsCauseException(throwable: Throwable) : Exception(throwable)
