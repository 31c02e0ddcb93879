/*
 * Describes the notifications list as a parcelable navigation destination and nests the action
 * that opens one notification's details by its uuid. The action writes only its uuid string to a
 * Parcel and rebuilds itself from that string. The screen object writes one int marker and reads
 * back to the same singleton. The details route is assembled from the uuid each time it is read.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.ui.NotificationDetailsNavigation
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.notification.NotificationDetailsContextModel
import navigation.NavAction

object NotificationsDestination : Destination2, Parcelable {

    override val id: Int = R.id.notificationsFragment

    data class ToNotificationDetails(private val uuid: String) :
        NavAction.BaseNavAction<NotificationsDestination, app.navigation4.NotificationDetailsDestination>(
            app.navigation4.NotificationDetailsDestination
        ),
        Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The only field written; createFromParcel reads it back with readString, so any
            // fields added later must be written and read in the same order.
            out.writeString(uuid)
        }

        override fun describeContents() = 0

        override val route
            get() = run {
                val params = NotificationDetailsContextModel(uuid, false)
                NotificationDetailsNavigation.createNotificationDetailsAction(params)
            }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ToNotificationDetails> =
                object : Parcelable.Creator<ToNotificationDetails> {

                    override fun createFromParcel(parcel: Parcel): ToNotificationDetails =
                        ToNotificationDetails(parcel.readString()!!)

                    override fun newArray(length: Int): Array<ToNotificationDetails?> =
                        arrayOfNulls(length)
                }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<NotificationsDestination> =
        object : Parcelable.Creator<NotificationsDestination> {

            override fun createFromParcel(parcel: Parcel): NotificationsDestination = run {
                parcel.readInt()
                NotificationsDestination
            }

            override fun newArray(length: Int): Array<NotificationsDestination?> =
                arrayOfNulls(length)
        }
}
