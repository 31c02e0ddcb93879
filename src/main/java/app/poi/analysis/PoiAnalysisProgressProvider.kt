/*
 * Turns each AnalysisStatus into a ProgressModel that pairs a resource string with a drawable id.
 * The two private lookups choose by status, and getProgressModels assembles them into a map.
 */
package app.poi.analysis

import com.jalnenor.cs.scouting.R
import app.core.resources.ResourceProvider

class PoiAnalysisProgressProvider(private val resourceProvider: ResourceProvider) {

    /**
     * Unknown reaches the else branch and shares the Uploading drawable.
     */
    private fun getProgressDrawableId(state: AnalysisStatus): Int? {
        return when (state) {
            AnalysisStatus.Uploading -> R.drawable.ic_progress_indicator_uploadinprogress
            AnalysisStatus.Analysing -> R.drawable.ic_progress_indicator_analysing
            AnalysisStatus.Completed -> R.drawable.ic_progress_indicator_analysiscompleted
            else -> R.drawable.ic_progress_indicator_uploadinprogress
        }
    }

    /**
     * Same fallback as the drawable lookup: Unknown shows the uploading message.
     */
    private fun getProgressMessage(state: AnalysisStatus): String {
        return when (state) {
            AnalysisStatus.Uploading -> resourceProvider.getString(R.string.pois_analysis_uploading_status)
            AnalysisStatus.Analysing -> resourceProvider.getString(R.string.pois_analysis_analysing_status)
            AnalysisStatus.Completed -> resourceProvider.getString(R.string.pois_analysis_completed_status)
            else -> resourceProvider.getString(R.string.pois_analysis_uploading_status)
        }
    }

    /**
     * Keys come from values(), so the map holds all four statuses and a lookup by any status finds
     * an entry. Strings are resolved again on each call.
     */
    fun getProgressModels(): Map<AnalysisStatus, ProgressModel> =
        AnalysisStatus.values().associateWith {
            ProgressModel(
                getProgressMessage(it),
                getProgressDrawableId(it)
            )
        }

}
