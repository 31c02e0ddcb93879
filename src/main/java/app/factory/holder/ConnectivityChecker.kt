/*
 * Reports whether the device can reach the internet by making one blocking HTTPS request. Any
 * failure counts as no connection.
 */
package app.factory.holder

import app.connectivity.ConnectionProbe

import java.net.HttpURLConnection
import java.net.URL

class ConnectivityChecker : ConnectionProbe {

    override fun hasConnection(): Boolean {
        return try {
            // Every exception, including one from building the URL or opening the connection, ends
            // in false.
            val urlConnection = URL("https://google.com").openConnection()
            (urlConnection as? HttpURLConnection)?.run {
                try {
                    // The connect timeout and the read timeout are 3000 ms each, so a call can
                    // block for roughly six seconds.
                    connectTimeout = 3000
                    readTimeout = 3000
                    doInput = true
                    // Reading inputStream sends the request. It throws for an error status, which
                    // makes the result false.
                    val inputStream = inputStream
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (e: Exception) {
                        }
                    }
                    true
                } catch (e: Exception) {
                    false
                } finally {
                    // Runs on success and failure alike, so the connection is always released.
                    disconnect()
                }
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

}
