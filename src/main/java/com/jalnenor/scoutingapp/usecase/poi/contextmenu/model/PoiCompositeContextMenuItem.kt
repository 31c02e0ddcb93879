/*
 * Groups other menu items: items exposes the children, and parcelling writes a count followed by
 * each child, which createFromParcel reads back into a plain instance; children that are
 * themselves composites are parcelled recursively.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable

open class PoiCompositeContextMenuItem(
    private val itemList: List<IBaseElbeTixItem> = emptyList()
) : IBaseElbeTixItem {

    /**
     * Each access copies the list into a fresh array, so changes to the returned array do not
     * reach itemList.
     */
    override val items: Array<IBaseElbeTixItem>
        get() = itemList.toTypedArray()

    /**
     * Null yields no children; the result is a plain PoiCompositeContextMenuItem even when called
     * on a subclass.
     */
    fun copy(items: List<IBaseElbeTixItem>?): PoiCompositeContextMenuItem =
        PoiCompositeContextMenuItem(items ?: emptyList())

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Count first, then each child via writeParcelable; two children give the int 2 followed
        // by both entries.
        out.writeInt(itemList.size)
        itemList.forEach {
            out.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiCompositeContextMenuItem> = object : Parcelable.Creator<PoiCompositeContextMenuItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PoiCompositeContextMenuItem {
                val size = parcel.readInt()
                val list = ArrayList<IBaseElbeTixItem?>(size)
                repeat(size){
                    // Resolves each recorded child class with this class's loader, reading exactly
                    // size entries in the order written.
                    list.add(parcel.readParcelable(PoiCompositeContextMenuItem::class.java.classLoader))
                }
                return PoiCompositeContextMenuItem(list as List<IBaseElbeTixItem>)
            }

            override fun newArray(size: Int): Array<PoiCompositeContextMenuItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
