/*
 * Wraps a LocalDate as a header item in a list of previews, working out its display text and its
 * compact ISO text once, at construction.
 */
package results.viewdata.adapter

import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData
import format.DayAndDateFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PoiPreviewDateHeaderViewDataAdapter(
    private val date: LocalDate,
    dateFormatter: DayAndDateFormatter,
) : PoiPreviewDateHeaderViewData {

    override val formattedDate = dateFormatter.format(date)
    /**
     * BASIC_ISO_DATE gives yyyyMMdd digits with no separators.
     */
    override val isoDate: String = DateTimeFormatter.BASIC_ISO_DATE.format(date)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PoiPreviewDateHeaderViewDataAdapter

        // isoDate is left out of equality because it comes from date alone.
        if (date != other.date) return false
        if (formattedDate != other.formattedDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + formattedDate.hashCode()
        return result
    }

    /**
     * Identity checks the day only, while equals also checks the formatted text, so a header for
     * the same day whose wording changed is the same item but has different content.
     */
    override fun isSameAs(other: ListItem): Boolean =
        other is PoiPreviewDateHeaderViewDataAdapter && date.isEqual(other.date)

    override fun toString(): String {
        return "PoiPreviewDateHeaderViewDataAdapter($formattedDate)"
    }
}
