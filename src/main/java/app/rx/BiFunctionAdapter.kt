/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction by invoking it directly.
 */
package app.rx

import io.reactivex.functions.BiFunction

private class BiFunctionAdapter<T1 : Any, T2 : Any, R : Any>(
    private val function: (T1, T2) -> R
) : BiFunction<T1, T2, R> {

    override fun apply(
        t1: T1,
        t2: T2
    ): R = function.invoke(t1, t2)
}
