/*
 * Wraps a product recommendation and a display title as a context-menu item with a fixed icon and
 * id, and makes it parcelable by hand. writeToParcel writes the title and then the recommendation.
 * Creator reads them back in that same order, so the two sides must change together.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import kotlinx.parcelize.parcelableCreator

data class ProductRecommendationItem(override val title: String, val productRecommendation: ProductRecommendation):
        PoiCustomizableContextMenuItem(R.drawable.ic_product_recommendation, title, id = "ProductRecommendationItem") {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)

        // The recommendation writes its own fields here, and createFromParcel reads them straight
        // after the title, so this write must stay second.
        productRecommendation.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<ProductRecommendationItem> {
        override fun createFromParcel(parcel: Parcel): ProductRecommendationItem {
            val title = parcel.readString()!!
            val productRecommendation = parcelableCreator<ProductRecommendation>().createFromParcel(parcel)

            return ProductRecommendationItem(title, productRecommendation)
        }

        override fun newArray(size: Int): Array<ProductRecommendationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecommendationItem> = Creator()
    }

}
