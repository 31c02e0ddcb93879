/*
 * Declares a connectivity source that gives the current connected flag, an offline check derived
 * from it, and the same state as an Rx stream and as LiveData, plus a listener for change
 * callbacks.
 */
package app.connectivity

import androidx.lifecycle.LiveData
import com.jalnenor.scoutingapp.core.networking.dto.ConnectionState
import io.reactivex.Observable

/**
 * Эмитит информацию об изменениях в соединении приложения.
 */
interface ConnectivityMonitor {
    val isConnected: Boolean

    /** The opposite of isConnected. */
    fun isOffline(): Boolean = !isConnected

    fun observeConnectionState(): Observable<Boolean>

    fun getConnectionLiveData(): LiveData<Boolean>

    interface Listener {
        fun onConnectivityChanged(isConnected: Boolean)

        fun onConnectionStateChanged(state: ConnectionState)
    }
}
