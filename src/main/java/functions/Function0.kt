/*
 * Declares a callable with no arguments that returns R through call syntax.
 */
package functions

interface Function0<out R> : Function<R> {
    operator fun invoke(): R
}
