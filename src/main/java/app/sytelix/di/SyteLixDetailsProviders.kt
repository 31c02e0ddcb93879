/*
 * Supplies shared objects for the SyteLix details screen: a context menu subject shared through a
 * reference cache, and fixed result header and custom weed button cells built from resource ids.
 */
package app.sytelix.di

import app.fragment.ReferenceCache
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.ResultsHeaderCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject

abstract class SyteLixDetailsProviders {
    companion object {
        /**
         * Every call to contextMenuStream looks up this one cache entry.
         */
        private const val CONTEXT_MENU_STREAM_KEY = "SyteLixDetailsContextMenuStream"

        @JvmStatic
        fun contextMenuStream(referenceCache: ReferenceCache): PublishSubject<IBaseElbeTixItem> {
            // The cache holds a weak reference, so the subject is reused only while something else
            // still holds it; once it is collected, or the entry holds a non-subject, a new one
            // replaces the entry and later callers share that.
            val subject = referenceCache.cache[CONTEXT_MENU_STREAM_KEY]?.get() as? PublishSubject<IBaseElbeTixItem>
                ?: PublishSubject.create<IBaseElbeTixItem>().also {
                    referenceCache.cache[CONTEXT_MENU_STREAM_KEY] = WeakReference(it)
                }

            return subject
        }

        @JvmStatic
        fun accurateConfirmResult() = ResultsHeaderCell.ConfirmResultsHeaderCell(R.string.poi_details_identified_confirm_result_accurate)

        @JvmStatic
        fun otherResultsTitle() = ResultsHeaderCell.OtherResultsHeaderCell(R.string.poi_details_identified_other_results_title)

        @JvmStatic
        fun personalizedResultHeader() = ResultsHeaderCell.PersonalizedResultsHeaderCell(R.string.suggestions_sectionheader_your_personalized_result)

        @JvmStatic
        fun customWeedButton() = OtherPersonalizedResultCell(
            R.drawable.background_ic_poi_weed_2020,
            R.drawable.ic_poi_weed,
            R.string.search_custom_weed_other_weed_button,
            null
        )
    }
}
