/*
 * Supplies the header and button cells for disease-identification results, each built from fixed
 * string and drawable resources. It also hands out one context-menu PublishSubject shared through
 * a ReferenceCache. The subject is held only by a weak reference under a fixed key, so callers
 * using the same cache get the same stream while someone still holds it strongly.
 */
package app.di.poi3

import io.reactivex.subjects.PublishSubject
import app.fragment.ReferenceCache
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.ResultsHeaderCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference

object DiseaseIdentificationSharedFactory {
    /**
     * Cache key for the shared context-menu stream; every caller of getContextMenuStream looks up
     * this one entry.
     */
    private const val KEY_POI_DETAILS_CONTEXT_MENU_STREAM = "diseaseIdentificationContextMenuStream"

    @JvmStatic
    fun createTopMatchHeader() =
        ResultsHeaderCell.TopMatchResultsHeaderCell(R.string.poi_details_identified_top_match_result)

    @JvmStatic
    fun createPersonalizedResultHeader() =
        ResultsHeaderCell.PersonalizedResultsHeaderCell(R.string.suggestions_sectionheader_your_personalized_result)

    @JvmStatic
    fun createOtherDiseaseButton() = OtherPersonalizedResultCell(
        drawableId = R.drawable.background_ic_poi_disease_2020,
        iconId = R.drawable.ic_poi_disease,
        titleId = R.string.search_custom_disease_other_disease_button,
        null
    )

    @JvmStatic
    fun createOtherResultsHeader() =
        ResultsHeaderCell.OtherResultsHeaderCell(R.string.poi_details_identified_other_results_title)

    @JvmStatic
    fun getContextMenuStream(
        sharedObjectsWeakRefStore: ReferenceCache
    ): PublishSubject<IBaseElbeTixItem> {
        // A missing key, a cleared reference or a value that is not a PublishSubject all give
        // null, and a new stream is then created.
        val contextMenuStream =
            (sharedObjectsWeakRefStore.cache[KEY_POI_DETAILS_CONTEXT_MENU_STREAM] as WeakReference<*>?)?.get() as? PublishSubject<IBaseElbeTixItem>

        return if (contextMenuStream != null) {
            contextMenuStream
        } else {
            PublishSubject.create<IBaseElbeTixItem>().also {
                // Only a weak reference is cached, so the subject can be collected once no caller
                // holds it. The next call then stores a fresh subject, and subscribers of the old
                // one receive none of its events.
                sharedObjectsWeakRefStore.cache[KEY_POI_DETAILS_CONTEXT_MENU_STREAM] = WeakReference(it)
            }
        }
    }
}
