package app.eppocode

import com.jalnenor.scoutingapp.models.SearchResult

/**
 * A search result as a row of the threat search list: local name over latin name, the result's
 * image, and a tap that hands the result to onSelected. Only the "other" entry carries a marker
 * colour (0 leaves the image background untinted) and shows its icon centred.
 */
class EppocodeResultListItem(
    val searchResult: SearchResult,
    private val onSelected: (SearchResult) -> Unit,
    private val markerColor: Int = 0,
    private val isSelected: Boolean = false
) : EppocodeResultViewModel {
    override val title: String? get() = searchResult.localName
    override val description: String? get() = searchResult.latinName
    override fun getImageUrl(): String? = searchResult.imageUrl
    override val isCentered: Boolean get() = searchResult.isOther
    override val selected: Boolean get() = isSelected
    override val tintColor: Int get() = markerColor
    override fun onClick() = onSelected(searchResult)
}
