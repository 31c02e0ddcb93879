/*
 * Drives SyncEventHandler.handle through a minimal subclass whose process either returns SUCCESS
 * or throws a chosen exception, and whose connectivity monitor reports a fixed state. typeOf runs
 * one failure, checks that it comes back as ERROR and that onError got that exact exception once,
 * then returns the error type to compare.
 */
package app.sync4

import android.database.sqlite.SQLiteFullException
import android.system.ErrnoException
import androidx.lifecycle.LiveData
import app.connectivity.ConnectivityMonitor
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/**
 * How a sync event handler turns a failure into a result whose type ranks the sync's outcome: full storage first,
 * then a lost connection, then the server; the handler's onError hears of each failure.
 */
class SyncEventHandlerTest {

    private val event = TripSyncQueueEvent(SyncEventType.TRIP_CREATED, "1")

    /**
     * A null failure takes the success path. online sets all three answers of the monitor
     * together.
     */
    private class Handler(private val failure: Exception?, private val online: Boolean) : SyncEventHandler() {
        val errors = mutableListOf<Exception>()
        // Throwing from process is how each case reaches handle's mapping of failures.
        override fun process(event: TripSyncQueueEvent): SyncEventResult = failure?.let { throw it } ?: SyncEventResult.SUCCESS()
        override fun onError(e: Exception, event: TripSyncQueueEvent) { errors += e }
        override val connectionDetector = object : ConnectivityMonitor {
            override val isConnected = online
            override fun isOffline() = !online
            override fun observeConnectionState(): Observable<Boolean> = Observable.just(online)
            override fun getConnectionLiveData(): LiveData<Boolean> = throw UnsupportedOperationException()
        }
    }

    private fun typeOf(failure: Exception, online: Boolean = true): SyncEventErrorType {
        val handler = Handler(failure, online)
        val result = handler.handle(event)
        assertTrue(result is SyncEventResult.ERROR)
        // assertSame requires that onError gets the original exception, not a wrapper, and only
        // once.
        assertSame(failure, handler.errors.single())
        return (result as SyncEventResult.ERROR).type
    }

    @Test
    fun anIoFailureIsOfflineOnlyWhenTheDeviceLostItsConnection() {
        // The same exception class maps by connectivity alone: online gives a server failure,
        // offline gives OFFLINE.
        assertEquals(SyncEventErrorType.SERVER_FAILURE, typeOf(IOException("502"), online = true))
        assertEquals(SyncEventErrorType.OFFLINE, typeOf(IOException("no route"), online = false))
    }

    @Test
    fun fullStorageWinsOverTheConnectionState() {
        // The storage failure is only the cause of an IOException thrown while offline, yet the
        // result is still OUT_OF_SPACE. The cause is looked at, and full storage outranks the lost
        // connection.
        assertEquals(SyncEventErrorType.OUT_OF_SPACE, typeOf(IOException("write", ErrnoException("write", 28)), online = false))
        assertEquals(SyncEventErrorType.OUT_OF_SPACE, typeOf(SQLiteFullException("disk full")))
    }

    @Test
    fun anyOtherFailureIsAGeneralErrorAndSuccessPassesThrough() {
        assertEquals(SyncEventErrorType.GENERAL, typeOf(IllegalStateException("bad payload")))
        val handler = Handler(null, online = true)
        assertTrue(handler.handle(event) is SyncEventResult.SUCCESS)
        // On success onError is never called.
        assertTrue(handler.errors.isEmpty())
    }
}
