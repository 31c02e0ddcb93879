/*
 * Exception with a fixed message for an empty consents screen.
 */
package consents.errors

class EmptyConsentsScreenException : Exception("Empty Consents Screen Exception")
