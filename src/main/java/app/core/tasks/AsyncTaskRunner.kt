/*
 * Runs a task off the calling thread through an RxJava Single, subscribing on asyncScheduler (IO
 * by default) and observing on resultScheduler (Android main thread by default), so onResult or
 * errorHandler runs there. Without a custom handler, errors go to ErrorLogger.
 */
package app.core.tasks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object AsyncTaskRunner {

    /**
     * Returns the Disposable; dispose it to stop delivery. A thrown exception or a null result
     * from task reaches errorHandler on resultScheduler.
     */
    fun <T> runAsync(
        task: () -> T,
        onResult: (T) -> Unit,
        errorHandler: (Throwable) -> Unit = ErrorLogger,
        asyncScheduler: Scheduler = Schedulers.io(),
        resultScheduler: Scheduler = AndroidSchedulers.mainThread()
    ) = Single.fromCallable { callAsync(task)!! }
        .subscribeOn(asyncScheduler)
        .observeOn(resultScheduler)
        .subscribe(
            { deliverResult(onResult, it) },
            { deliverError(errorHandler, it) }
        )

    /**
     * These helpers only invoke the lambdas they are given, adding nothing to the chain.
     */
    private fun <T> callAsync(asyncThreadCode: () -> T) = asyncThreadCode.invoke()

    private fun <T> deliverResult(resultThreadCode: (T) -> Unit, o: T) =
        resultThreadCode.invoke(o)

    private fun deliverError(errorHandler: (Throwable) -> Unit, e: Throwable) =
        errorHandler.invoke(e)
}
