/*
 * Parcelable recognition suggestion with names, image, rank, optional probability, type, level and
 * a mutable selected flag. probabilityText is derived from probability and left out of the parcel.
 */
package recognition

import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProbabilityRecognition(
    val eppoCode: String? = null,
    val localName: String? = null,
    val latinName: String? = null,
    val imageUrl: String? = null,
    val groupId: Int? = null,
    var selected: Boolean = false,
    val recognitionSuggestionId: Long?,
    val rank: Int = 0,
    val probability: Double? = null,
    val type: RecognitionSuggestionType? = null,
    val level: Level = Level.UNKNOWN,
) : Parcelable {

    @IgnoredOnParcel
    val probabilityText = probability?.let { String.format("%.0f%%", it) }

    /**
     * Copies every constructor field, including the current selected value, into a separate
     * instance, so toggling selected on the copy leaves this one unchanged.
     */
    fun duplicate() = ProbabilityRecognition(
        eppoCode,
        localName,
        latinName,
        imageUrl,
        groupId,
        selected,
        recognitionSuggestionId,
        rank,
        probability,
        type,
        level,
    )

    fun hasNoProbability() = probability == null

    /**
     * Property forms of hasNoProbability() and selected, as the cell builders read them.
     */
    val hasNoProbability: Boolean get() = probability == null

    /**
     * Reads the mutable var, so it reflects later changes to selected.
     */
    val isSelected: Boolean get() = selected
}
