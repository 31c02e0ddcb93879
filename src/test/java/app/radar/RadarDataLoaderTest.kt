/*
 * Checks RadarDataLoader against a fake repository that records each getRadarData call's arguments
 * and returns Single.never, so only the request parameters matter. loadRadarData turns a
 * FilterPropertiesDomainModel into a date-frame name, optional UTC epoch bounds, component names
 * and an only-mine flag. needsRefetch and isDiameterOutOfRange compare a screen area with the
 * range and diameter limits in RadarMetaDataDomainModel. The settings proxy throws on any call.
 */
package app.radar

import app.radar.repository.RadarPoiRepository
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.DateFrame
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapRange
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapRangePoint
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMetaDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Locale

/** The radar's filters (J28) become the radar request's parameters, and the map's area decides when markers load again. */
class RadarDataLoaderTest {

    /** What the loader asked the repository for, one line a request. */
    private val requests = mutableListOf<List<Any?>>()

    private val repository = object : RadarPoiRepository {
        override fun getRadarData(
            boundaries: RadarScreenBoundaries, dateFrame: String, startDateEpochMs: Long?, endDateEpochMs: Long?,
            components: List<String>?, isShowOnlyMyResults: Boolean,
        ): Single<RadarDataDomainModel> {
            // Recorded in a fixed order: frame, start, end, components, only-mine.
            requests += listOf(dateFrame, startDateEpochMs, endDateEpochMs, components, isShowOnlyMyResults)
            return Single.never()
        }

        override fun getPagedPOIsForGeoHash(
            geoHash: String, components: List<String>, timeFilter: String?, startDateEpochMs: Long?, endDateEpochMs: Long?,
            showOnlyMine: Boolean?, pageNumber: Int?, itemsPerPage: Int?,
        ): Single<List<PointOfInterest>> = Single.never()
    }

    /** The loader keeps the settings but reads none of them for a request. */
    private val settings = Proxy.newProxyInstance(UserSettings::class.java.classLoader, arrayOf(UserSettings::class.java)) { _, method, _ ->
        error("settings read: ${method.name}")
    } as UserSettings

    private val loader = RadarDataLoader(repository, settings)

    /**
     * The area spans latitudes 50.0 to 50.2 and longitudes 8.5 to 8.7. The 50.6 variant and the
     * diagonal below bear this out.
     */
    private val area = RadarScreenBoundaries(8.5, 50.2, 8.7, 50.0)

    @Test
    fun unsetFiltersAskForTheLast30DaysOfEveryonesResultsAndACustomRangeSendsItsUtcDays() {
        // All three filters null give LAST_30_DAYS, no epoch bounds, null components and only-mine
        // false.
        loader.loadRadarData(FilterPropertiesDomainModel(null, null, null), area)
        assertEquals(listOf("LAST_30_DAYS", null, null, null, false), requests.last())

        // The expected bounds are the UTC midnights of the first and last day, 172,800,000 ms (two
        // days) apart, even though the range carries a German locale.
        val range = DateFrame(LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 3), Locale.GERMANY)
        loader.loadRadarData(FilterPropertiesDomainModel(listOf(Component.YELLOW_TRAP, Component.NITROGEN_STATUS),
            DateFrameType.CustomRange(range), true), area)
        assertEquals(listOf("CUSTOM_RANGE", 1714521600000L, 1714694400000L, listOf("YELLOW_TRAP", "NITROGEN_STATUS"), true), requests.last())

        // An empty component list is sent as an empty list, not turned into null.
        loader.loadRadarData(FilterPropertiesDomainModel(emptyList(), DateFrameType.Last7Days, false), area)
        assertEquals(listOf("LAST_7_DAYS", null, null, emptyList<String>(), false), requests.last())
    }

    @Test
    fun markersLoadAgainOnlyWhenTheAreaLeavesTheLoadedRangeOrItsDiagonalLeavesTheLimits() {
        // Null metadata, or metadata without a range, always asks for a refetch.
        assertTrue("no metadata yet", loader.needsRefetch(area, null))
        assertTrue("no range", loader.needsRefetch(area, RadarMetaDataDomainModel.EMPTY))
        val loaded = MapRange(MapRangePoint(50.5, 8.0), MapRangePoint(49.5, 9.0))
        // The area lies inside the loaded box (latitudes 49.5 to 50.5, longitudes 8.0 to 9.0), so
        // no refetch is needed.
        assertFalse(loader.needsRefetch(area, RadarMetaDataDomainModel(loaded, 100f, 1f)))
        // Moving the north edge to 50.6 leaves the loaded range, so markers load again.
        assertTrue(loader.needsRefetch(RadarScreenBoundaries(8.5, 50.6, 8.7, 50.0), RadarMetaDataDomainModel(loaded, 100f, 1f)))

        // the area's diagonal: 22.2 km north-south and 14.3 km east-west at 50.1 degrees north
        val diagonal = area.calculateDiameterKms()
        // sqrt(22.2² + 14.3²) ≈ 26.4 km.
        assertEquals(26.4f, diagonal, 0.1f)
        assertTrue("no limits", loader.isDiameterOutOfRange(area, null))
        // A maximum and minimum both equal to the diagonal still count as in range, so both limits
        // are inclusive.
        assertFalse(loader.isDiameterOutOfRange(area, RadarMetaDataDomainModel(loaded, diagonal, diagonal)))
        // A maximum of 20 km is below 26.4.
        assertTrue(loader.isDiameterOutOfRange(area, RadarMetaDataDomainModel(loaded, 20f, 1f)))
        // A minimum of 30 km is above 26.4.
        assertTrue(loader.isDiameterOutOfRange(area, RadarMetaDataDomainModel(loaded, 500f, 30f)))
    }

    @Test
    fun theStoredAreaReadsBackAsTheSameCornersInAnyLocale() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // The round trip must give equal corners while the default locale is German, where
            // number formatting can use decimal commas. The finally block restores the JVM-wide
            // default so later tests are unaffected.
            assertEquals(area, RadarScreenBoundaries.fromString(area.cartoBbox))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
