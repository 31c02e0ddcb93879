/*
 * Wraps a user's personal info as a Parcelable context model for navigation; the parcel holds only
 * the inner model's fields.
 */
package com.jalnenor.scoutingapp.usecase.menu.domain

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.ContextModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

data class UserProfileContextModel(
    val userPersonalInfoDomainModel: UserPersonalInfoDomainModel
) : ContextModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the inner model's fields, so createFromParcel can pass the same parcel
        // straight to UserPersonalInfoDomainModel.CREATOR in the same order.
        userPersonalInfoDomainModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileContextModel> {
            override fun createFromParcel(source: Parcel) =
                UserProfileContextModel(UserPersonalInfoDomainModel.CREATOR.createFromParcel(source)!!)

            override fun newArray(size: Int) = arrayOfNulls<UserProfileContextModel?>(size)
        }
    }
}
