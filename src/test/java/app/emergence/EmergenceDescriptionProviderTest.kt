/*
 * Builds EmergenceDescriptionProvider over a RecognitionResultMapper whose settings supply only a
 * density unit. The resource fake echoes the resource id and quantity, so each assertion shows
 * which text was chosen and what number it received.
 */
package app.emergence

import app.core.resources.DecimalFormatter
import app.core.resources.ResourceProvider
import app.factory.model.RecognitionResultMapper
import app.repository.PhotoRepository
import app.repository.UserSettings
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import recognition.NoResultsDescriptionProvider

/** The one-line text of an emergence analysis (J24) in the results list: plants per area in the user's unit, else per picture. */
class EmergenceDescriptionProviderTest {

    /**
     * A dynamic proxy for interface T that sends every call to answer with the method name and its
     * arguments (an empty array when there are none); the fakes below throw on unexpected calls,
     * so any stray call fails the test.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()) } as T

    /**
     * Quantity strings come out as "id:quantity" and plain strings as "text:id".
     */
    private val resources = fake<ResourceProvider> { name, args ->
        when (name) {
            "getFormattedQuantityString" -> "${args[0]}:${args[1]}"
            "getString" -> "text:${args[0]}"
            else -> throw UnsupportedOperationException(name)
        }
    }

    private fun provider(density: MeasureUnit): EmergenceDescriptionProvider {
        // Every unit is EMPTY except density, the sixth argument; the PhotoRepository fake throws,
        // so describing must never reach it.
        val units = MeasureUnitsDTO(MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, density, MeasureUnit.EMPTY)
        val mapper = RecognitionResultMapper(
            fake<PhotoRepository> { name, _ -> throw UnsupportedOperationException(name) },
            fake<UserSettings> { name, _ -> if (name == "getMeasureUnits") units else throw UnsupportedOperationException(name) },
            DecimalValueFormatterWrapper.Factory(DecimalFormatter.DecimalFormatterFactory(Locale.US))
        )
        return EmergenceDescriptionProvider(mapper, resources, NoResultsDescriptionProvider(resources))
    }

    /**
     * A recognition with the given status and one key/value description per pair.
     */
    private fun recognition(status: RecognitionResultStatus, vararg values: Pair<String, Double>) = RecognitionWithResultsModel().apply {
        this.status = status
        descriptions = values.map { (key, value) -> RecognitionDescription().apply { this.key = key; this.value = value } }
    }

    @Test
    fun plantsPerAreaInTheUsersUnitElsePerPictureElseNoResults() {
        // Per picture 12.5 becomes 13 in the per-picture case, so halves round up.
        val analysed = recognition(RecognitionResultStatus.SUCCESS, "averageCropsPerImage" to 12.5, "cropsNumberPerSquareMeter" to 7.6)
        // plants/m2 with factor 1: 7.6 rounds to 8 with the metric plural.
        assertEquals("${R.plurals.emergence_analysis_recognition_short_description_metric}:8", provider(MeasureUnit("plants/m2", 1f)).describe(analysed))
        // plants/ft2 with factor 0.0929: 7.6 × 0.0929 ≈ 0.71, which rounds to 1 with the imperial
        // plural.
        assertEquals("${R.plurals.emergence_analysis_recognition_short_description_imperial}:1", provider(MeasureUnit("plants/ft2", 0.0929f)).describe(analysed))
        // No per-area count: the plants of one picture, rounded.
        assertEquals("${R.plurals.emergence_analysis_recognition_short_description}:13",
            provider(MeasureUnit("plants/m2", 1f)).describe(recognition(RecognitionResultStatus.SUCCESS, "averageCropsPerImage" to 12.5)))
        // A failed recognition gets NoResultsDescriptionProvider's short text through getString.
        assertEquals("text:${R.string.no_results_recognition_short_description}",
            provider(MeasureUnit("plants/m2", 1f)).describe(recognition(RecognitionResultStatus.FAILURE)))
    }
}
