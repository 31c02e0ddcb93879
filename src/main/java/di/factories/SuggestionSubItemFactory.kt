package di.factories

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import app.core.resources.ResourceProvider
import component.util.emptyString

/**
 * Builds one [PoiSubItem] per suggestion of a [PointOfInterest.SuggestionBasedPointOfInterest].
 */
open class SuggestionSubItemFactory<T : PointOfInterest.SuggestionBasedPointOfInterest<out IRecognitionSuggestion>>(
    private val resourceProvider: ResourceProvider
) : BaseSubItemFactory<T>() {

    /**
     * Open so a subclass can change the label that resolveLocalName shows for a suggestion with a
     * blank eppo code.
     */
    open val otherWeedLabelRes: Int = R.string.photobucketdetail_other_weed_button

    /**
     * Returns list of [PoiSubItem] that belongs to a given [PointOfInterest.SuggestionBasedPointOfInterest].
     */
    open fun buildItems(poi: T): List<PoiSubItem> = poi
        .suggestions
        .sortedWith(suggestionComparator)
        .mapIndexed { set, suggestionItem ->
            PoiSubItem(
                id = poi.uuid + "_" + set,
                thumbnailUrl = resolveImage(suggestionItem),
                title = resolveLocalName(suggestionItem),
                subtitle = resolveLatinName(suggestionItem),
                value = formatPercent(suggestionItem.value),
                personalized = suggestionItem.type == RecognitionSuggestionType.PERSONALIZED,
                positionInCollection = createPositionStyle(set, poi.suggestions.size),
                pointOfInterest = poi
            )
        }

    // A suggestion without an eppo code stands for the "other" entry.
    protected open fun resolveImage(suggestion: IRecognitionSuggestion): String =
        if (suggestion.eppoCode.isBlank()) resourceProvider.getDrawableUri(R.drawable.ic_weed_white_rectangle) else suggestion.imageUrl

    /**
     * A blank eppo code shows the localized "other" label instead of the suggestion's own name.
     */
    protected open fun resolveLocalName(suggestion: IRecognitionSuggestion): String =
        if (suggestion.eppoCode.isBlank()) resourceProvider.getString(otherWeedLabelRes) else suggestion.localName

    /**
     * The "other" entry has no latin name, so it gets an empty string.
     */
    protected open fun resolveLatinName(suggestion: IRecognitionSuggestion): String =
        if (suggestion.eppoCode.isBlank()) String.emptyString() else suggestion.latinName

    /**
     * Personalized suggestions come first, then the highest value. The ids in buildItems use the
     * sorted index, so "uuid_0" is the top-ranked suggestion, not the first one in the source
     * list.
     */
    private val suggestionComparator = ValueTieBreakComparator(PersonalizedFirstComparator())

    /**
     * Formats a given suggestion.value to string which will be used as [PoiSubItem.percentValue].
     */
    open fun formatPercent(value: Number): String = "%.0f%%".format(value.toDouble())

    /**
     * PersonalizedFirstComparator sorts a [IRecognitionSuggestion] in the way that personalized recognitions
     * will be first in a PointOfInterest.SuggestionBasedPointOfInterest.suggestions collection.
     */
    private class PersonalizedFirstComparator : Comparator<IRecognitionSuggestion> {
        // true compares greater than false, so swapping the operands puts PERSONALIZED first. Two
        // suggestions of the same kind compare as 0 and fall through to the value tie-break.
        override fun compare(o1: IRecognitionSuggestion, o2: IRecognitionSuggestion): Int =
            (o2.type == RecognitionSuggestionType.PERSONALIZED).compareTo(o1.type == RecognitionSuggestionType.PERSONALIZED)
    }

    /**
     * ValueTieBreakComparator sorts a [IRecognitionSuggestion] in the way that some comparator will be called first
     * next comparison will be done between Value property, highest value first.
     */
    private class ValueTieBreakComparator(private val comparator: Comparator<IRecognitionSuggestion>) :
        Comparator<IRecognitionSuggestion> {
        /**
         * The arguments are reversed, so the order is descending: values 80 and 95 sort as 95, 80.
         * A value that is not Comparable becomes null and sorts last.
         */
        override fun compare(o1: IRecognitionSuggestion, o2: IRecognitionSuggestion): Int =
            comparator.compare(o1, o2).takeIf { it != 0 }
                ?: compareValues(o2.value as? Comparable<*>, o1.value as? Comparable<*>)
    }
}
