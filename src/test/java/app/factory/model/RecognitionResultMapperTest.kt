/*
 * Checks how RecognitionResultMapper turns a recognition model into a CropsCountState payload.
 * Counts are formatted with two decimals, and the per-area count is scaled by the density unit's
 * factor. The photo list comes either from a bucket or from plain paths. Each test builds a fresh
 * mapper whose PhotoRepository and UserSettings are JDK proxies that answer one method and throw
 * for any other, so a mapper that calls anything else fails the test. The bucketPhotos map is
 * shared between a test's setup and the repository proxy, so photos must be put in before the
 * mapper converts.
 */
package app.factory.model

import app.core.resources.DecimalFormatter
import app.emergence.DecimalValueFormatterWrapper
import app.poi.cropcount.CropsCountState
import app.repository.PhotoRepository
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import recognition.RecognitionOutcome

/** The emergence analysis (J24): the server's plant count descriptions become the crop count a POI shows, in the user's density unit. */
class RecognitionResultMapperTest {

    /**
     * Photos per bucket id, read by the repository proxy; a bucket id with no entry yields an
     * empty list.
     */
    private val bucketPhotos = mutableMapOf<Long, List<PhotoEntity>>()

    /**
     * Builds an implementation of interface T whose every method returns answer(method name) and
     * ignores the arguments; T must be reified so that T::class.java is available at runtime.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun mapper(density: MeasureUnit): RecognitionResultMapper {
        // Every unit except the sixth argument is MeasureUnit.EMPTY, so only the density unit
        // passed in can change the result.
        val units = MeasureUnitsDTO(MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, MeasureUnit.EMPTY, density, MeasureUnit.EMPTY)
        // Built by hand instead of with fake because it needs the call's arguments: the bucket id
        // arrives in args[0].
        val photos = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhotoRepository::class.java)) { _, method, args ->
            if (method.name == "getPhotosForBucket") bucketPhotos[args[0] as Long].orEmpty() else throw UnsupportedOperationException(method.name)
        } as PhotoRepository
        val settings = fake<UserSettings> { if (it == "getMeasureUnits") units else throw UnsupportedOperationException(it) }
        // Locale.US makes the decimal separator a point, which expected strings such as "12.50"
        // rely on.
        return RecognitionResultMapper(photos, settings, DecimalValueFormatterWrapper.Factory(DecimalFormatter.DecimalFormatterFactory(Locale.US)))
    }

    private fun description(key: String, value: Double?) = RecognitionDescription().apply { this.key = key; this.value = value }

    private fun photo(path: String?) = PhotoEntity().apply { this.path = path }

    private fun success(vararg descriptions: RecognitionDescription) = RecognitionWithResultsModel().apply {
        status = RecognitionResultStatus.SUCCESS; this.descriptions = descriptions.toList()
    }

    @Test
    fun countsArePerPictureAndPerAreaInTheUsersDensityUnit() {
        // With factor 0.1, the 30.0 plants per square metre below become 30 × 0.1 = 3.00, as
        // asserted; the "other" description changes nothing in the state.
        val imperial = mapper(MeasureUnit("plants/ft2", 0.1f))
        val state = imperial.toRecognitionResult(success(
            description("averageCropsPerImage", 12.5), description("cropsNumberPerSquareMeter", 30.0), description("other", 99.0)
        )).payload as CropsCountState
        assertEquals("12.50", state.cropsNumber)
        assertEquals("3.00", state.cropsNumberPerSquareMeter)
        assertEquals("plants/ft2", state.cropsNumberUnit)

        // Without a density the per-area count stays empty (the unit is still given); without an average it is 0.
        val partial = mapper(MeasureUnit("plants/m2", 1f)).toRecognitionResult(success()).payload as CropsCountState
        assertEquals("0.00", partial.cropsNumber)
        assertNull(partial.cropsNumberPerSquareMeter)
        assertEquals("plants/m2", partial.cropsNumberUnit)
    }

    @Test
    fun theBucketsPhotosAreShownWithTheChosenOneSelectedAlsoWhenTheAnalysisFailed() {
        // The blank and null paths are there on purpose: the assertions below expect only a.jpg
        // and b.jpg to remain, in bucket order.
        bucketPhotos[4L] = listOf(photo("a.jpg"), photo(""), photo("b.jpg"), photo(null))
        val mapper = mapper(MeasureUnit.EMPTY).apply { bucketId = 4L; selectedPhoto = photo("b.jpg") }
        // A FAILURE status still yields a payload, wrapped as RecognitionError, that carries the
        // photos but no count.
        val failed = mapper.toRecognitionResult(RecognitionWithResultsModel().apply { status = RecognitionResultStatus.FAILURE })
        assertEquals(true, failed is RecognitionOutcome.RecognitionError<*>)
        val state = failed.payload as CropsCountState
        assertEquals(listOf("a.jpg", "b.jpg"), state.photos.map { it.path })
        assertEquals("b.jpg", state.selectedPhoto?.path)
        assertNull(state.cropsNumber)

        // A chosen photo that is not in the bucket falls back to the first one; without a bucket the given paths are shown.
        mapper.selectedPhoto = photo("gone.jpg")
        // toSuccess returns a typed payload, so unlike toRecognitionResult no cast to
        // CropsCountState is needed.
        assertEquals("a.jpg", (mapper.toSuccess(success()).payload).selectedPhoto?.path)
        // A new mapper with no bucketId, so its photos come from photoPaths in the given order.
        val unsaved = mapper(MeasureUnit.EMPTY).apply { photoPaths = listOf("x.jpg", "y.jpg") }
        assertEquals(listOf("x.jpg", "y.jpg"), unsaved.toSuccess(success()).payload.photos.map { it.path })
    }
}
