package app.core.tasks

import app.support.Logger
import uu.w_2

abstract class ErrorLoggingObserver<T> : w_2<T> {

    /**
     * Errors are only logged, with empty text for a null message.
     */
    override fun onError(e: Throwable) {
        Logger.log(4096, e.message ?: "")
    }

    override fun onComplete() {}
}
