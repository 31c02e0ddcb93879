/*
 * Navigation context holding a country and an optional consents model, written to and read from a
 * Parcel by hand. writeToParcel and Creator.createFromParcel must keep the same order: country
 * first, then a 0/1 flag, then the consents model only when the flag is 1.
 */
package com.jalnenor.scoutingapp.models.navigation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.factory.session.Country
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel

open class BaseConsentsContextModel(
    open val country: Country,
    open var consentsModel: MultiConsentsDomainModel?
) : ContextModel {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(country, flags)
        // The open var is copied to a local so the null check smart-casts; otherwise the property
        // could change between the check and the use.
        val consentsModel = this.consentsModel
        if (consentsModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            consentsModel.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<BaseConsentsContextModel> {
        override fun createFromParcel(parcel: Parcel) = BaseConsentsContextModel(
            country = parcel.readParcelable(BaseConsentsContextModel::class.java.classLoader)!!,
            consentsModel = if (parcel.readInt() == 0) null else
                parcelableCreator<MultiConsentsDomainModel>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<BaseConsentsContextModel>(size)
    }
}
