/*
 * Maps a failure to a toast string id. The timeout branch must come first because
 * SocketTimeoutException is also an IOException.
 */
package app.di.factories3

import com.jalnenor.cs.scouting.R
import java.io.IOException
import java.net.SocketTimeoutException

object ErrorMessageMapper {
    fun getErrorMessageId(error: Throwable): Int = when (error) {
        is SocketTimeoutException -> R.string.toast_error_timeout
        is IOException -> R.string.toast_error_offline
        else -> R.string.toast_error_unknown
    }
}
