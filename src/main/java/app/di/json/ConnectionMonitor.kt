/*
 * Receives connectivity callbacks and republishes the online flag both to an Rx BehaviorSubject
 * and to LiveData, while connection states go to a separate subject. The subject replays its
 * latest value, so new observers of observeConnectionState get the current flag at once. Before
 * anything is published, they get nothing and isOffline reports true.
 */
package app.di.json

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectivityMonitor
import com.jalnenor.scoutingapp.core.networking.dto.ConnectionState

class ConnectionMonitor : ConnectivityMonitor, ConnectivityMonitor.Listener {

    private val online = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    private val connectionStateSubject = io.reactivex.subjects.BehaviorSubject.create<ConnectionState>()
    private val onlineLiveData = MutableLiveData<Boolean>()
    private val onlineState: LiveData<Boolean> = onlineLiveData

    private fun publishOnlineState(isOnline: Boolean) {
        online.onNext(isOnline)
        // postValue lets this callback arrive on any thread.
        onlineLiveData.postValue(isOnline)
    }

    /**
     * The inverse of isOffline, so true only after true has been published.
     */
    override val isConnected: Boolean get() {
        return !isOffline()
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        publishOnlineState(isOnline)
    }

    override fun onConnectionStateChanged(state: ConnectionState) {
        connectionStateSubject.onNext(state)
    }

    // True while offline or while no online state has been published yet
    override fun isOffline(): Boolean {
        // For example, with nothing published this yields true. Publishing true then yields false,
        // and publishing false yields true again.
        return online.value?.let { !it } ?: true
    }

    override fun observeConnectionState(): io.reactivex.Observable<Boolean> {
        return online.distinctUntilChanged()
    }

    override fun getConnectionLiveData(): LiveData<Boolean> {
        return onlineState
    }
}
