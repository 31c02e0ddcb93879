/*
 * Turns a successful recognition into a short plural text: the description values are summed and
 * rounded, and that whole number both picks the plural form and fills its placeholder.
 */
package app.dagger.config

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import kotlin.math.roundToInt
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider
import app.core.resources.ResourceProvider

class BelteNoRecognitionDescriptionProvider(
  private val resourceProvider: ResourceProvider,
  failedRecognitionDescriptionProvider: NoResultsDescriptionProvider,
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

  /**
   * Null values count as 0.0, so values 0.4, null and 1.3 sum to 1.7, which rounds to a level of
   * 2.
   */
  override fun describeSuccess(recognition: RecognitionWithResultsModel) =
    recognition.descriptions
      .map { description ->
        description.value ?: 0.0
      }
      .let {
        // Reduces all damage values to one whole number for the plural text
        it.sum().roundToInt()
      }
      .let { level ->
        resourceProvider.getFormattedQuantityString(
          R.plurals.leaf_damage_recognition_short_description,
          level,
          level
        )
      }
}
