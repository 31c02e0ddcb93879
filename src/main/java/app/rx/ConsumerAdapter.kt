/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer that forwards each value.
 */
package app.rx

import io.reactivex.functions.Consumer

private class ConsumerAdapter<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(
        t: T
    ) = function.invoke(t)
}
