/*
 * Adapts a ProductRecommendation into a clickable POI action cell. All displayed values are
 * computed once, at construction, from the recommendation and from the current time read from the
 * TimeSource. equals and hashCode compare only these derived values, so two cells built from
 * different recommendation objects are equal when they display the same thing. Factory holds the
 * TimeSource so callers supply only the recommendation and the click handler.
 */
package app.poi.cell

import app.di.holder.TimeSource
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation

class ProductRecommendationCell(
    private val productRecommendation: ProductRecommendation,
    private val clickHandler: (ProductRecommendation) -> Unit,
    dateTimeProvider: TimeSource
): PoiActionCellModel {

    /**
     * id and title both come from providerCode, so two recommendations from the same provider
     * produce cells with the same id.
     */
    override val id: String = productRecommendation.providerCode

    override val title = productRecommendation.providerCode

    /**
     * An empty labelHeadline ("") makes the footer fall back to providerName; any non-empty
     * headline is shown as it is.
     */
    override val footer = if (productRecommendation.labelHeadline.isEmpty()) {
        productRecommendation.providerName
    } else {
        productRecommendation.labelHeadline
    }

    override val subtitle = productRecommendation.providerLogoUrl

    /**
     * The time is read only when the cell is built, so this flag stays fixed until a new cell is
     * created.
     */
    override val isClickable = productRecommendation.isExpired(dateTimeProvider.currentMillis())

    override val body = productRecommendation.labelBody

    /**
     * The click handler and the recommendation itself are left out, so swapping the handler alone
     * does not make cells unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductRecommendationCell

        if (id != other.id) return false
        if (title != other.title) return false
        if (footer != other.footer) return false
        if (subtitle != other.subtitle) return false
        if (isClickable != other.isClickable) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + isClickable.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    /**
     * Passes the original recommendation to the handler, not the derived display values.
     */
    override fun onClick() = clickHandler(productRecommendation)

    class Factory(private val dateTimeProvider: TimeSource) {
        fun create(productRecommendation: ProductRecommendation, clickHandler: (ProductRecommendation) -> Unit): PoiActionCellModel {
            return ProductRecommendationCell(
                productRecommendation = productRecommendation,
                clickHandler = clickHandler,
                dateTimeProvider = dateTimeProvider
            )
        }
    }
}
