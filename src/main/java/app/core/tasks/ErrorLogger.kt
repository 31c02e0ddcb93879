/*
 * Logs a throwable's message, or an empty string, through Logger.logError with -1.
 */
package app.core.tasks

import app.support.Logger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.logError(-1, it.message.orEmpty())
    }
}
