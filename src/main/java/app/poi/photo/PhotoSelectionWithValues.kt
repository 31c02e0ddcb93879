/*
 * Adds two optional string values to PhotoSelection, and both take part in equality and hashing
 * alongside the photo list.
 */
package app.poi.photo

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

class PhotoSelectionWithValues(
    val uptakeValue: String? = null,
    val freshMatterValue: String? = null,
    photos: List<Photo>,
    selected: Photo? = null
) : PhotoSelection(photos, selected) {

    override fun equals(other: Any?): Boolean {
        return when {
            other !is PhotoSelectionWithValues -> false
            freshMatterValue != other.freshMatterValue -> false
            uptakeValue != other.uptakeValue -> false
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // A null value adds 0, and a non-null value adds 31 times its string hash to the summed
        // photo hash.
        return super.hashCode() + stringHash(uptakeValue) + stringHash(freshMatterValue)
    }
}
