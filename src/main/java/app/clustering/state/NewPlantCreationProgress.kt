/*
 * Records which progress step was reached and when it was reached; only SaveComplete carries an
 * id.
 */
package app.clustering.state

data class NewPlantCreationProgress(val progressStep: ProgressStep, val timestamp: Long) {
    companion object {
        /**
         * Idle with timestamp 0 marks that no progress has happened.
         */
        val EMPTY = NewPlantCreationProgress(ProgressStep.Idle, 0L)
    }

    sealed class ProgressStep {
        object Idle : ProgressStep()
        object Started : ProgressStep()
        object Saving : ProgressStep()
        data class SaveComplete(val newPlantGroupMobileId: String) : ProgressStep()
    }
}
