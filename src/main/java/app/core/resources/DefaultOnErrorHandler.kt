package app.core.resources

import app.support.Logger

/**
 * The error consumer of subscriptions that have nothing better to do with an error than log it.
 */
object DefaultOnErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logError(throwable)
    }
}
