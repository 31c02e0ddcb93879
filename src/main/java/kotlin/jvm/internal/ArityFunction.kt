/*
 * Declares a function type that reports how many parameters it takes.
 */
package kotlin.jvm.internal

interface ArityFunction<out R> : Function<R> {
    fun getArity(): Int
}
