package sync.contract

import java.io.IOException

import app.errors.AppException

/**
 * Callers must handle both IOException and AppException.
 */
fun interface SyncJob {
    @Throws(IOException::class, AppException::class)
    fun execute()
}
