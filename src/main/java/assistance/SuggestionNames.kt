/*
 * Joins suggestion names into one space-separated string, putting each item's local name before
 * its Latin name and skipping null or blank names. For example, (Wheat, null) and (blank, Avena)
 * give "Wheat Avena".
 */
package assistance

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion

fun List<RecognitionSuggestion>.joinNames(): String {
    return buildString {
        for (item in this@joinNames) {
            val localName = item.localName
            if (localName != null && localName.isNotBlank()) {
                append(localName).append(" ")
            }
            val scientificName = item.latinName
            if (scientificName != null && scientificName.isNotBlank()) {
                append(scientificName).append(" ")
            }
        }
    }.trim()
}
