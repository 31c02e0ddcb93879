/*
 * Declares a three-argument callable, contravariant in its inputs and covariant in R.
 */
package functions

interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
