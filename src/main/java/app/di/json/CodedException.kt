/*
 * Base exception carrying a numeric error code and an optional message.
 */
package app.di.json

open class CodedException(
    val errorCode: Int,
    message: String?,
) : Exception(message)
