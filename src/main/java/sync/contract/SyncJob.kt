package sync.contract

import java.io.IOException

import sync.error.SyncException

/**
 * Callers must handle both IOException and SyncException.
 */
fun interface SyncJob {
    @Throws(IOException::class, SyncException::class)
    fun execute()
}
