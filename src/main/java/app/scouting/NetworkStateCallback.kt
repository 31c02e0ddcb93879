/*
 * Watches network changes through ConnectivityManager and forwards them to a
 * ConnectivityMonitor.Listener as two signals. onAvailable, onLost and startMonitoring send a
 * plain connected flag, and capability changes send a ConnectionState. startMonitoring registers
 * this callback and pushes an initial flag, while stopMonitoring unregisters it, so the two calls
 * must be paired.
 */
package app.scouting

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.connectivity.ConnectivityMonitor
import com.jalnenor.scoutingapp.core.networking.dto.ConnectionState

class NetworkStateCallback(
    private val connectivityManager: ConnectivityManager,
    private val statusListener: ConnectivityMonitor.Listener
) :
    ConnectivityManager.NetworkCallback() {

    @Suppress("DEPRECATION")
    private fun isNetworkConnected(): Boolean {
        // On API 24+ the active network must exist and report the INTERNET capability; older
        // versions use the deprecated NetworkInfo flag. A null at any step yields false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activeNetwork = connectivityManager.activeNetwork
            activeNetwork?.let {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } ?: kotlin.run {
                false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected ?: false
        }
    }

    override fun onAvailable(network: Network) {
        statusListener.onConnectivityChanged(true)
    }

    override fun onLost(network: Network) {
        statusListener.onConnectivityChanged(false)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val status = resolveConnectionState(networkCapabilities)
        statusListener.onConnectionStateChanged(status)
    }

    private fun resolveConnectionState(networkCapabilities: NetworkCapabilities): ConnectionState {
        val isConnected = isNetworkConnected()
        return when {
            // Connection is checked on the active network, while the transport comes from the
            // changed network's capabilities. Wi-Fi wins when both transports are present, and any
            // other transport, such as Ethernet, maps to NOT_CONNECTED, as does no connection.
            isConnected && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionState.WIFI_CONNECTION
            isConnected && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                ConnectionState.MOBILE_CONNECTION
            }
            else -> {
                ConnectionState.NOT_CONNECTED
            }
        }

    }

    fun startMonitoring() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24+ follows only the system default network. Older versions register with a
            // request built with no added criteria.
            this.let { connectivityManager.registerDefaultNetworkCallback(it) }
        } else {
            this.let {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    it
                )
            }
        }
        // The current state is reported at once rather than waiting for the first callback.
        statusListener.onConnectivityChanged(isNetworkConnected())
    }

    fun stopMonitoring() {
        // ConnectivityManager throws if this callback is not registered, so call this only after
        // startMonitoring.
        connectivityManager.unregisterNetworkCallback(this)
    }
}
