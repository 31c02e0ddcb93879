/*
 * Builds the status label and icon shown for each analysis state during code verification.
 * Uploading and Analysing share the in-progress label and icon. Completed gets its own, and any
 * other state falls back to the in-progress pair.
 */
package app.verification

import app.core.resources.ResourceProvider
import app.poi.analysis.AnalysisStatus
import app.poi.analysis.ProgressModel
import com.jalnenor.cs.scouting.R

class VerificationStateMapper(private val resourceProvider: ResourceProvider) {
    private fun getIconResource(state: AnalysisStatus): Int? = when (state) {
        AnalysisStatus.Uploading -> R.drawable.ic_progress_indicator_analysing
        AnalysisStatus.Analysing -> R.drawable.ic_progress_indicator_analysing
        AnalysisStatus.Completed -> R.drawable.ic_progress_indicator_analysiscompleted
        else -> R.drawable.ic_progress_indicator_analysing
    }

    private fun getStateLabel(state: AnalysisStatus) = when (state) {
        AnalysisStatus.Uploading -> resourceProvider.getString(R.string.code_verification_scene_verification_in_progress)
        AnalysisStatus.Analysing -> resourceProvider.getString(R.string.code_verification_scene_verification_in_progress)
        AnalysisStatus.Completed -> resourceProvider.getString(R.string.code_verification_scene_verification_completed)
        else -> resourceProvider.getString(R.string.code_verification_scene_verification_in_progress)
    }

    /**
     * The linked map keeps entries in AnalysisStatus declaration order, and every enum value gets
     * exactly one entry.
     */
    fun buildStateInfoMap(): Map<AnalysisStatus, ProgressModel> = linkedMapOf<AnalysisStatus, ProgressModel>().apply {
        AnalysisStatus.values().forEach {
            put(it, ProgressModel(getStateLabel(it), getIconResource(it)))
        }
    }
}
