/*
 * Declares a one-argument callable, contravariant in P1 and covariant in R.
 */
package functions

interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(arg1: P1): R
}
