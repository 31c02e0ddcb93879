/*
 * Declares a two-argument callable, contravariant in its inputs and covariant in R.
 */
package functions

interface Function2<in P1, in P2, out R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
