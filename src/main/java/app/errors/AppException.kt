/*
 * Base exception built from either a message or a wrapped cause.
 */
package app.errors

open class AppException : Exception {

    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)

}
