/*
 * Wraps an IllegalAccessException in a plain Exception and keeps the original as its cause.
 */
package error

class AccessWrapperException(e: IllegalAccessException) :
    Exception(e)
