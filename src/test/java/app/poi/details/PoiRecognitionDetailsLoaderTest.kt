/*
 * Checks PoiRecognitionDetailsLoader, which maps a stored recognition to an outcome whose payload
 * is a PhotoSelectionWithValues. That payload holds the uptake and fresh-matter strings in the
 * user's units, the POI's photos and the selected photo. Photos come from PhotoRepository when
 * poiId is set, otherwise from photoPaths, and the units come from UserSettings. poiId, photoPaths
 * and selectedPhoto are mutable properties, so each test sets them before calling
 * toRecognitionResult.
 */
package app.poi.details

import app.poi.photo.PhotoSelectionWithValues
import app.repository.PhotoRepository
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import recognition.RecognitionOutcome
import java.lang.reflect.Proxy

/** J23: how the nitrogen status screen turns a stored recognition into what it shows. */
class PoiRecognitionDetailsLoaderTest {

    /**
     * Photo 2 has no path, and the expectations show it dropped from every payload.
     */
    private val photos = listOf(photo(1, "/a.jpg"), photo(2, null), photo(3, "/c.jpg"))
    /**
     * Holds the POI id the repository was asked for. It stays null while the repository goes
     * unused.
     */
    private var asked: Long? = null

    /**
     * Both collaborators are proxies that answer one method each. Any other call fails through
     * answering's error, so the loader is held to getPhotosForPoiDetails and getMeasureUnits.
     */
    private val loader = PoiRecognitionDetailsLoader(
        answering(PhotoRepository::class.java) { name, args ->
            if (name == "getPhotosForPoiDetails") photos.also { asked = args[0] as Long } else null
        },
        answering(UserSettings::class.java) { name, _ ->
            if (name == "getMeasureUnits") UNITS else null
        }
    )

    @Test
    fun aSuccessShowsTheUptakeAndFreshMatterScaledToTheUsersUnits() {
        // Descriptions are matched by key, and "biomass" has no field in the payload, so it is
        // expected to be ignored.
        val outcome = loader.toRecognitionResult(recognition(RecognitionResultStatus.SUCCESS).apply {
            id = 7
            descriptions = listOf(
                description("nuptake", 40.0), description("freshmatter", 1.0),
                description("freshmatter", 12.6), description("biomass", 3.0)
            )
        })
        assertTrue(outcome is RecognitionOutcome.SuccessOutcome<*>)
        assertEquals(7L, (outcome as RecognitionOutcome.SuccessOutcome<*>).recognitionResultId)
        val payload = outcome.payload as PhotoSelectionWithValues
        // 40 kg N/ha at factor 0.89 is 35.6, rounded to 36; the last "freshmatter" counts: 12.6 t/ha x 2 = 25.2 -> 25
        assertEquals("36 lb/ac", payload.uptakeValue)
        assertEquals("25 t", payload.freshMatterValue)

        // a value the server did not send stays empty rather than showing 0
        val onlyUptake = loader.toRecognitionResult(recognition(RecognitionResultStatus.SUCCESS).apply {
            descriptions = listOf(description("nuptake", 10.4))
        }).payload as PhotoSelectionWithValues
        // 10.4 x 0.89 = 9.256, which rounds to "9 lb/ac".
        assertEquals("9 lb/ac", onlyUptake.uptakeValue)
        assertNull(onlyUptake.freshMatterValue)
    }

    @Test
    fun failuresAndUnsyncedResultsCarryThePhotosButNoValues() {
        // poiId 5 makes the photos come from the repository, which is why every payload in this
        // test lists /a.jpg and /c.jpg.
        loader.poiId = 5
        // FAILURE with no middleware status gives NoDataError.
        val noData = loader.toRecognitionResult(recognition(RecognitionResultStatus.FAILURE))
        assertTrue(noData is RecognitionOutcome.RecognitionError.NoDataError<*>)
        val nothingFound = loader.toRecognitionResult(recognition(RecognitionResultStatus.FAILURE).apply {
            middlewareRecognitionStatus = MiddlewareRecognitionStatus.NO_RESULTS_FOUND
            // NO_RESULTS_FOUND turns the algorithm code into an AlgorithmFailure, and code "4"
            // reads as NOT_SHARP here.
            algorithmErrorCode = "4"
        })
        assertEquals(RecognitionAlgorithmError.NOT_SHARP, (nothingFound as RecognitionOutcome.RecognitionError.AlgorithmFailure<*>).algorithmError)
        assertTrue(loader.toRecognitionResult(recognition(RecognitionResultStatus.FAILURE).apply {
            middlewareRecognitionStatus = MiddlewareRecognitionStatus.EXECUTION_FAILED_WRONG_REQUEST
        }) is RecognitionOutcome.RecognitionError.UnknownError<*>)
        // A failed result whose middleware status is still CREATED is reported as a timeout.
        assertTrue(loader.toRecognitionResult(recognition(RecognitionResultStatus.FAILURE).apply {
            middlewareRecognitionStatus = MiddlewareRecognitionStatus.CREATED
        }) is RecognitionOutcome.RecognitionError.TimeoutError<*>)
        // NOT_SYNCED gives an EmptyOutcome, which still carries a payload.
        val notSynced = loader.toRecognitionResult(recognition(RecognitionResultStatus.NOT_SYNCED))
        assertTrue(notSynced is RecognitionOutcome.EmptyOutcome<*>)

        // Every non-success outcome still carries the photo list, with both values left null.
        for (outcome in listOf(noData, nothingFound, notSynced)) {
            val payload = outcome.payload as PhotoSelectionWithValues
            assertNull(payload.uptakeValue)
            assertNull(payload.freshMatterValue)
            assertEquals(listOf("/a.jpg", "/c.jpg"), payload.photos.map { it.path })
        }
    }

    @Test
    fun thePhotosComeFromTheStoredPoiElseFromThePathsAndTheSelectionIsFoundByPath() {
        loader.poiId = 5
        // These paths are ignored because poiId is set.
        loader.photoPaths = listOf("/ignored.jpg")
        // Id 99 matches no stored photo, yet photo 3 is selected, so matching goes by path only.
        loader.selectedPhoto = photo(99, "/c.jpg")
        val stored = loader.toRecognitionResult(recognition(RecognitionResultStatus.SUCCESS)).payload as PhotoSelectionWithValues
        assertEquals(5L, asked)
        // photos without a path are dropped; the selection is the stored photo with the same path
        assertEquals(listOf(1L, 3L), stored.photos.map { it.id })
        assertEquals(3L, stored.selectedPhoto?.id)

        // a selected photo that is not among them selects nothing (no fall back to the first)
        loader.selectedPhoto = photo(4, "/elsewhere.jpg")
        assertNull((loader.toRecognitionResult(recognition(RecognitionResultStatus.SUCCESS)).payload as PhotoSelectionWithValues).selectedPhoto)

        // a public POI has no local id: its photo paths stand for the photos
        asked = null
        // With poiId null the repository is never asked, as asked staying null shows.
        loader.poiId = null
        loader.photoPaths = listOf("/p1.jpg", "/p2.jpg")
        // A selection without an id works too, since it is matched by path.
        loader.selectedPhoto = photo(null, "/p2.jpg")
        val public = loader.toRecognitionResult(recognition(RecognitionResultStatus.SUCCESS)).payload as PhotoSelectionWithValues
        assertNull(asked)
        assertEquals(listOf("/p1.jpg", "/p2.jpg"), public.photos.map { it.path })
        assertEquals("/p2.jpg", public.selectedPhoto?.path)
    }

    private fun recognition(state: RecognitionResultStatus) = RecognitionWithResultsModel().apply { status = state }

    private fun description(name: String, amount: Double) = RecognitionDescription().apply { key = name; value = amount }

    private fun photo(photoId: Long?, photoPath: String?) = PhotoEntity().apply { id = photoId; path = photoPath }

    companion object {
        /**
         * A factor-1 unit with no label, for the measures these tests never read.
         */
        private val NONE = MeasureUnit("", 1f)
        private val UNITS = MeasureUnitsDTO(
            cDistance = NONE, distance = NONE, kDistance = NONE,
            nitrogenUptake = MeasureUnit("lb/ac", 0.89f),
            nitrogenFreshMatter = MeasureUnit("t", 2f),
            plantsDensity = NONE, weedsDensity = NONE
        )

        /** An implementation of [type] whose calls [answer] gives by method name; anything else it is not asked. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> answering(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args ?: emptyArray()) ?: error("not expected: ${method.name}")
            } as T
    }
}
