/*
 * Marks the notification-details fragment as a Destination2; because it is an object, it holds no
 * per-notification data itself.
 */
package app.navigation4

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object NotificationDetailsDestination : Destination2 {
    @IdRes
    override val id: Int = R.id.notificationDetailsFragment
}
