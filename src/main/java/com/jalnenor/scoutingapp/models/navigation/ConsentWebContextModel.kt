/*
 * Context for showing a consent web page: a url, a consent name, and optional single and full
 * consent models. writeToParcel writes the two strings, then for each optional model a 0/1 flag
 * followed by the model's fields when the flag is 1. createFromParcel reads the same sequence, so
 * both must change together.
 */
package com.jalnenor.scoutingapp.models.navigation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

class ConsentWebContextModel(
    val url: String,
    val consentName: String,
    val targetConsent: SingleConsentDomainModel? = null,
    val allConsents: MultiConsentsDomainModel? = null
) : ContextModel {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(consentName)

        // Each nullable model gets its own flag. With only allConsents set, the layout is url,
        // name, 0, 1, then the allConsents fields.
        if (targetConsent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            targetConsent.writeToParcel(out, flags)
        }
        if (allConsents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            allConsents.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ConsentWebContextModel> {
        /**
         * The !! on url and consentName throws a NullPointerException if the parcel holds a null
         * string at either position.
         */
        override fun createFromParcel(parcel: Parcel) = ConsentWebContextModel(
            url = parcel.readString()!!,
            consentName = parcel.readString()!!,
            targetConsent = if (parcel.readInt() == 0) null else
                SingleConsentDomainModel.CREATOR.createFromParcel(parcel),
            allConsents = if (parcel.readInt() == 0) null else
                parcelableCreator<MultiConsentsDomainModel>().createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<ConsentWebContextModel>(size)
    }
}
