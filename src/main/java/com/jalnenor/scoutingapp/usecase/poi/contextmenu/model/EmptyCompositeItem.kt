/*
 * Singleton composite with no children; items returns one shared empty array instead of building a
 * new one on each access, and parcelling stores a marker int that reads back as this object.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable

object EmptyCompositeItem :
    PoiCompositeContextMenuItem(), Parcelable {
    /**
     * Shared across calls; being zero-length, it has no contents a caller could alter.
     */
    private val emptyArray: Array<IBaseElbeTixItem> = arrayOf()

    override val items: Array<IBaseElbeTixItem>
        get() = emptyArray

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyCompositeItem> = object : Parcelable.Creator<EmptyCompositeItem> {
        override fun createFromParcel(parcel: Parcel): EmptyCompositeItem {
            parcel.readInt()
            return EmptyCompositeItem
        }

        override fun newArray(size: Int): Array<EmptyCompositeItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
