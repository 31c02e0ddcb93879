package app.scouting

import android.app.Activity
import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.TripRepository
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.rallevia.packagemanager.PackageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/**
 * The offline base-map packages of the trips' areas (J42), against the map SDK's stand-in (no offline plan:
 * a download waits while the package manager is stopped and fails once it runs).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMapManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val areas = Areas()
    private val maps by lazy {
        // the map SDK's native library, as its map view loads it
        Class.forName("com.rallevia.ui.TextureMapView")
        OfflineMapManager(app, unused(PhotoRepository::class.java), unused(TripRepository::class.java), areas)
    }
    private val field = CartoBoundingBox(8.60, 8.62, 50.10, 50.12)
    private val nextField = CartoBoundingBox(9.00, 9.02, 50.10, 50.12)
    private val country = CartoBoundingBox(5.0, 15.0, 47.0, 55.0)

    private fun action(box: CartoBoundingBox) = maps.getBoundingBoxCache().getLocalPackageStatus(box.toString(), -1)?.currentAction

    @Test
    fun aTripsAreaIsStoredOnceAndOnlyASmallAreaIsDownloaded() {
        maps.saveBoundingBox(1, field)
        assertEquals(listOf("trip 1 -> $field"), areas.writes)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, action(field))
        assertFalse(maps.hasBoundingBox(field.toString()))

        // the same area again writes nothing
        maps.saveBoundingBox(1, field)
        assertEquals(1, areas.writes.size)

        // an area of a whole country is stored but not downloaded
        maps.saveBoundingBox(2, country)
        assertEquals("trip 2 -> $country", areas.writes.last())
        assertNull(action(country))

        // a trip that moves gets its path updated, and the new area's package is asked for
        maps.saveBoundingBox(1, nextField)
        assertEquals("path of trip 1 -> $nextField", areas.writes.last())
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, action(nextField))
    }

    @Test
    fun storedAreasDownloadOnStartAndRunOnlyWhileTheMainScreenIsShown() {
        areas.rows[1] = field.toString()
        areas.rows[2] = country.toString()
        val other = Activity()
        maps.onActivityStarted(other)
        waitFor { action(field) != null }
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, action(field))
        assertNull(action(country))

        // another screen coming up does not start the package manager
        maps.onActivityResumed(other)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, action(field))

        // the main screen does: the waiting download runs (and fails: no offline plan)
        val main = MainActivity()
        maps.onActivityResumed(main)
        assertNull(action(field))

        // only the main screen that was resumed stops it again; then new downloads wait
        maps.onActivityPaused(MainActivity())
        maps.downloadBox(nextField)
        assertNull(action(nextField))
        maps.onActivityPaused(main)
        maps.downloadBox(nextField)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, action(nextField))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} is not used") } as T

    /** Trips' map areas by trip id, recording the writes. */
    private class Areas : MapAreaRepository {
        val rows = linkedMapOf<Long, String>()
        val writes = mutableListOf<String>()

        override fun updateMapAreaPath(mapAreaId: Long, path: String) {
            writes += "path of trip $mapAreaId -> $path"
            rows[mapAreaId] = path
        }

        override fun getMapAreaForTrip(tripId: Long) = rows[tripId]?.let { MapArea(id = tripId, bbox = it) }

        override fun updateMapAreaForTrip(mapAreaId: Long, tripUuid: String) {
            writes += "trip $mapAreaId -> $tripUuid"
            rows[mapAreaId] = tripUuid
        }

        override fun countMapAreasInBoundingBox(bbox: String) = rows.values.count { it == bbox }
        override fun deleteAll() = rows.clear()
        override fun deleteAllJalveFenMapAreasWithExclusion(vararg exclusion: MapArea?) = error("not used")
        override fun deleteMapArea(mapAreaId: Long) { rows.remove(mapAreaId) }
        override fun getAllMapAreas() = rows.map { MapArea(id = it.key, bbox = it.value) }
        override fun setMapAreaAsAvailable(boundingBoxId: String) = error("not used")
        override fun getAvailableMapAreas() = getAllMapAreas()
        override fun getCurrentMapArea() = error("not used")
        override fun getMarkers() = error("not used")
        override fun saveMarkers(mapArea: MapArea, radarMarkerDomainModels: List<RadarMarkerDomainModel>) = error("not used")
    }
}
