/*
 * Parcelable search context that passes an EPPO code and a group id on to the
 * SearchCustomResultContextModel base. writeToParcel writes the nullable code first and then the
 * group id. CREATOR reads them back in that same order, so the two must change together.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel

class SytelixSearchCustomResultContextModel(
    private val eppoCode: String?,
    private val _groupId: Int
) : SearchCustomResultContextModel(eppoCode, _groupId) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SytelixSearchCustomResultContextModel> =
            object : Parcelable.Creator<SytelixSearchCustomResultContextModel> {
                override fun createFromParcel(parcel: Parcel) =
                    SytelixSearchCustomResultContextModel(
                        eppoCode = parcel.readString(),
                        _groupId = parcel.readInt()
                    )

                override fun newArray(size: Int) = arrayOfNulls<SytelixSearchCustomResultContextModel?>(
                    size
                )
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eppoCode)
        out.writeInt(_groupId)
    }
}
