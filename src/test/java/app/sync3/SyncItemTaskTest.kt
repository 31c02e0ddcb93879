package app.sync3

import android.app.Application
import app.errors.AppException
import com.jalnenor.scoutingapp.models.DeviceToken
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A task of single items (device token, location, ...): items go in order, each is stored IN_PROGRESS before it
 * is sent and SENT or NEW after; the first failure stops the task with an AppException and leaves the rest untouched.
 * (Robolectric only for android.util.Log.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncItemTaskTest {

    @Test
    fun theFirstFailureStopsTheTaskAndLeavesTheRestUnsent() {
        val items = listOf(DeviceToken("a"), DeviceToken("b"), DeviceToken("c"))
        val storedStates = mutableListOf<String>()
        val sent = mutableListOf<String>()
        val task = object : SyncItemTask<DeviceToken>() {
            override fun loadPendingItems() = items
            override fun sendItem(item: DeviceToken): DeviceToken {
                if (item.token == "b") throw java.io.IOException("timeout")
                sent += item.token
                return item
            }
            override fun updateItemState(item: DeviceToken) { storedStates += "${item.token}:${item.syncState}" }
        }
        try {
            task.execute()
            fail("a failed send must end the task with an AppException")
        } catch (e: AppException) {
            assertEquals(java.io.IOException::class.java, e.cause?.javaClass)
        }
        assertEquals(listOf("a"), sent)
        assertEquals(listOf("a:IN_PROGRESS", "a:SENT", "b:IN_PROGRESS", "b:NEW"), storedStates)
        assertEquals(SyncState.NEW, items[2].syncState)
    }
}
