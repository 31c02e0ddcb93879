/*
 * Returns the same short no-results string resource for every recognition, without reading its
 * fields or status.
 */
package recognition

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import app.core.resources.ResourceProvider

class NoResultsDescriptionProvider(private val resourceProvider: ResourceProvider) : RecognitionDescriptionProvider {

    override fun describe(recognition: RecognitionWithResultsModel): String {
        return resourceProvider.getString(R.string.no_results_recognition_short_description)
    }
}
