package app.eppocode

/**
 * One row of a threat search result list (layout selectable_eppocode_result_item): its texts, its
 * image and how the image is scaled, whether it is the selected result with the marker tint, and
 * the click that selects it.
 */
interface EppocodeResultViewModel {
    val title: String?
    val description: String?
    fun getImageUrl(): String?

    /**
     * True for an icon that is shown centred rather than cropped to fill the image view.
     */
    val isCentered: Boolean
    val selected: Boolean
    val tintColor: Int
    fun onClick()
}
