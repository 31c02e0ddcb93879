/*
 * Exception with a message and an integer code held in a private field.
 */
package app.errors

open class CodedException(code: Int, message: String) : Exception(message) {

    private var code: Int? = code

}
