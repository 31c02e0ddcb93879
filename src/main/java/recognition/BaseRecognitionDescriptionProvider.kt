/*
 * Base for description providers that branch on recognition status. SUCCESS goes to the subclass's
 * describeSuccess, and every other status goes to describeFallback. By default describeFallback
 * delegates to the injected provider for failed recognitions.
 */
package recognition

import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus

abstract class BaseRecognitionDescriptionProvider(
    private val failedRecognitionDescriptionProvider: RecognitionDescriptionProvider,
) : RecognitionDescriptionProvider {

    override fun describe(recognition: RecognitionWithResultsModel): String {
        return when (recognition.status) {
            RecognitionResultStatus.SUCCESS -> describeSuccess(recognition)
            else -> describeFallback(recognition)
        }
    }

    protected abstract fun describeSuccess(recognition: RecognitionWithResultsModel): String

    /**
     * Subclasses may override this to handle non-success statuses without the delegate.
     */
    protected open fun describeFallback(recognition: RecognitionWithResultsModel): String {
        return failedRecognitionDescriptionProvider.describe(recognition)
    }
}
