/*
 * Builds the success text for a nitrogen-uptake recognition from the entry under key nuptake,
 * scaled by the user's chosen unit factor, rounded and followed by the unit label. Failed
 * recognitions are described by the provider handed to the base class.
 */
package app.nitrogen

import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import app.repository.UserSettings
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider
import kotlin.math.roundToInt

class NitrogenUptakeFormatter(
        private val userSettingsRepository: UserSettings,
        failedRecognitionDescriptionProvider: NoResultsDescriptionProvider)
    : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        val outputUnit = userSettingsRepository.measureUnits.nitrogenUptake
        val description = recognition.descriptions.firstOrNull { result -> result.key == "nuptake" }
        val value = description?.value
        // A missing entry or a null value prints 0. With value 1.26 and factor 100, the text is
        // 126 followed by the unit.
        val valueDescription = if (description != null && value != null) {
            (value * outputUnit.factor).roundToInt()
        } else {
            0
        }
        return "$valueDescription ${outputUnit.unit}"
    }
}
