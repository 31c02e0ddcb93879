/*
 * Coded exception that also carries the related email and registration token.
 */
package app.di.json

class RegistrationPendingException(
    val email: String,
    val regToken: String,
    errorCode: Int,
    message: String,
) : CodedException(errorCode, message)
