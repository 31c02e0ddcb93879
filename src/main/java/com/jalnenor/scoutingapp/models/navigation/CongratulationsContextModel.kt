/*
 * Context for the congratulations screen, carrying a uid token and the user's personal info, both
 * required. It is parcelled by hand in a fixed order: the token string, then the info's own
 * fields.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

data class CongratulationsContextModel(
    val uidToken: String,
    val userPersonalInfo: UserPersonalInfoDomainModel
) : ContextModel {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uidToken)
        // The user info writes its fields inline, with no null flag or class name, so the reader
        // must call UserPersonalInfoDomainModel.CREATOR directly instead of readParcelable.
        userPersonalInfo.writeToParcel(out, flags)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CongratulationsContextModel> {
        override fun createFromParcel(parcel: Parcel) = CongratulationsContextModel(
            // Reading two fields like this works because fields are written in the source order.
            uidToken = parcel.readString()!!,
            userPersonalInfo = UserPersonalInfoDomainModel.CREATOR.createFromParcel(
                parcel
            )!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CongratulationsContextModel>(size)
    }
}
