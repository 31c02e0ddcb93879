/*
 * Onboarding action tagged CHANGE_SMS_PROGRESS that carries an AnalysisStatus, with equality and
 * hashing on that status alone.
 */
package onboarding

import app.poi.analysis.AnalysisStatus
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class ChangeSmsProgress(
    val progressState: AnalysisStatus
) : OnboardingAction(ActionType.CHANGE_SMS_PROGRESS) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSmsProgress) return false

        // Equality defers to AnalysisStatus's own equals, so two actions holding equal statuses
        // are interchangeable.
        return progressState == other.progressState
    }

    override fun hashCode(): Int {
        return progressState.hashCode()
    }

    override fun toString(): String {
        return "ChangeProgress(progressState=$progressState)"
    }
}
