package recognition

import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import app.support.Logger
import component.util.emptyString

/**
 * This description provider is used when there is no [RecognitionDescriptionProvider] fitting the given recognition.
 *
 * Nevertheless the content is empty, the log message will hint the developer that no specific description provider was used/created/configured
 */
class GenericRecognitionDescriptionProvider : RecognitionDescriptionProvider {

    /**
     * Logs the whole recognition through its toString, then returns an empty string, so callers
     * get a description rather than an error.
     */
    override fun describe(recognition: RecognitionWithResultsModel): String {
        Logger.log("No suitable RecentRecognitionDescriptionProvider found for $recognition")
        return String.emptyString()
    }
}
