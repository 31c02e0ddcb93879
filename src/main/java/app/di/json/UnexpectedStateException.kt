/*
 * Unchecked exception for unexpected states, holding only an optional message.
 */
package app.di.json

class UnexpectedStateException(message: String?) : RuntimeException(message)
