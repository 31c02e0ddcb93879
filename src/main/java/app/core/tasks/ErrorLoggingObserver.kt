/*
 * Base Observer that logs errors by message, using an empty string when the message is absent, and
 * ignores completion.
 */
package app.core.tasks

import app.support.Logger
import io.reactivex.Observer

abstract class ErrorLoggingObserver<T> : Observer<T> {

    override fun onError(e: Throwable) {
        Logger.log(4096, e.message ?: "")
    }

    override fun onComplete() {}
}
