/*
 * Coded exception for HTTP errors, adding nothing beyond code and message.
 */
package app.di.json

class HttpErrorException(
    errorCode: Int,
    message: String?,
) : CodedException(errorCode, message)
