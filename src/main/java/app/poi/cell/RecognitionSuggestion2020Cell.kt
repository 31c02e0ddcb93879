/*
 * Holds the display data and callbacks for a recognition suggestion that has a confirm button and
 * taxonomy tags. As a data class it still gets copy and toString. Its equals and hashCode are
 * replaced so that identity depends on only five fields.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.models.enums.ConfirmButtonState
import sytelix.cells.TaxonomyTag

data class RecognitionSuggestion2020Cell(
        val eppoCode: String?,
        val groupId: Int?,
        val localName: String?,
        val latinName: String?,
        val imageUrl: String?,
        val onConfirmAction: (String?, Int?) -> Unit,
        val compareLabelIsVisible: Boolean,
        val compareAction: () -> Unit,
        val confirmButtonLabel: CharSequence,
        val state: ConfirmButtonState,
        val labels: List<TaxonomyTag>,
        override val id: String = "RecognitionSuggestion2020Cell$eppoCode",
) : PoiCellModel {

    /**
     * groupId, labels, the button label, compareLabelIsVisible and both callbacks are ignored, so
     * a change in any of these alone leaves two cells equal.
     */
    override fun equals(other: Any?): Boolean =
            other is RecognitionSuggestion2020Cell
                    && other.eppoCode == eppoCode
                    && other.localName == localName
                    && other.latinName == latinName
                    && other.imageUrl == imageUrl
                    && other.state == state

    /**
     * Hashes the same five fields that equals compares, with a null field counting as 0, so equal
     * cells always hash alike.
     */
    override fun hashCode(): Int {
        var result = eppoCode?.hashCode() ?: 0
        result = 31 * result + (localName?.hashCode() ?: 0)
        result = 31 * result + (latinName?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }
}
