package app.dagger.config

import aw.u_2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import nw.a_2
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider
import app.core.resources.ResourceProvider

class BelteNoRecognitionDescriptionProvider(
  private val resourceProvider: ResourceProvider,
  failedRecognitionDescriptionProvider: NoResultsDescriptionProvider,
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

  /**
   * The computed level both picks the plural form and fills in the number shown in the text.
   */
  override fun describeSuccess(recognition: RecognitionWithResultsModel) =
    recognition.descriptions
      .map { description ->
        description.value ?: 0.0
      }
      .let {
        // Reduces all damage values to one whole number for the plural text
        a_2.c(u_2.Q0(it))
      }
      .let { level ->
        resourceProvider.getFormattedQuantityString(
          R.plurals.leaf_damage_recognition_short_description,
          level,
          level
        )
      }
}
