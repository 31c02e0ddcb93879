/*
 * Carries the country whose terms were accepted between screens as a Parcelable context model. It
 * writes that single Country to the parcel and rebuilds the model from it on the receiving side.
 */
package com.jalnenor.scoutingapp.usecase.menu.countryandcrops.countryandcrops.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.ContextModel
import app.factory.session.Country

class LocationAndCropsContextModel(
    var termsAcceptedFor: Country = Country.getDefault()
) : ContextModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(termsAcceptedFor, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationAndCropsContextModel> =
            object : Parcelable.Creator<LocationAndCropsContextModel> {
                override fun createFromParcel(parcel: Parcel): LocationAndCropsContextModel {
                    // Reads back the one Country that writeToParcel wrote, using this class's
                    // class loader; the !! throws if the parcel held null there.
                    return LocationAndCropsContextModel(
                        parcel.readParcelable(
                            LocationAndCropsContextModel::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<LocationAndCropsContextModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
