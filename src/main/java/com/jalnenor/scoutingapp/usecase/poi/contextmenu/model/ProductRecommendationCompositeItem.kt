/*
 * Singleton composite with no children; unlike EmptyCompositeItem it keeps the inherited items,
 * which returns a new empty array on each access.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable

object ProductRecommendationCompositeItem: PoiCompositeContextMenuItem(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductRecommendationCompositeItem> = object : Parcelable.Creator<ProductRecommendationCompositeItem> {

        override fun createFromParcel(parcel: Parcel): ProductRecommendationCompositeItem {
            parcel.readInt()
            return ProductRecommendationCompositeItem
        }

        override fun newArray(size: Int): Array<ProductRecommendationCompositeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the count-and-children layout with one marker int, read back by createFromParcel to
     * return this object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
