/*
 * Carries a country and an optional consents model as a navigation argument and replaces the base
 * class's parcel writing. writeToParcel and Creator.createFromParcel must stay in step: the
 * country first, then a 0/1 presence flag, then the consents model's own fields only when the flag
 * is 1.
 */
package com.jalnenor.scoutingapp.models.navigation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.factory.session.Country
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel

data class ConsentsMenuCountryUpdateContextModel(
    override val country: Country,
    override var consentsModel: MultiConsentsDomainModel?
) : BaseConsentsContextModel(country, consentsModel) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(country, flags)
            // Copied to a local val so the null check smart-casts, because a mutable property
            // cannot be smart-cast.
            val model = consentsModel
            if (model == null) writeInt(0) else {
                writeInt(1)
                model.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ConsentsMenuCountryUpdateContextModel> {

        override fun createFromParcel(source: Parcel) = with(source) {
            ConsentsMenuCountryUpdateContextModel(
                country = readParcelable<Country>(ConsentsMenuCountryUpdateContextModel::class.java.classLoader)!!,
                consentsModel = if (readInt() == 0) null else parcelableCreator<MultiConsentsDomainModel>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ConsentsMenuCountryUpdateContextModel>(size)
    }
}
