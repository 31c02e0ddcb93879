/*
 * Wraps a no-argument Kotlin function as an RxJava Action that invokes it on run.
 */
package app.rx

import io.reactivex.functions.Action

private class RunnableAdapter(
    private val function: () -> Unit
) : Action {
    override fun run() = function.invoke()
}
