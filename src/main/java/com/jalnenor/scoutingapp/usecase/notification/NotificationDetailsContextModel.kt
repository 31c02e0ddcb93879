/*
 * Passes a notification UUID and a standalone flag between screens as a Parcelable context model.
 */
package com.jalnenor.scoutingapp.usecase.notification

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.ContextModel

data class NotificationDetailsContextModel(
    val notificationUuid: String,
    val isStandalone: Boolean
) : ContextModel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationUuid)
        // The Boolean is stored as an int: true is written as 1 and false as 0.
        dest.writeInt(if (isStandalone) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationDetailsContextModel> {
            override fun createFromParcel(source: Parcel) =
                NotificationDetailsContextModel(source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<NotificationDetailsContextModel>(size)
        }
    }
}
