package app.scouting

import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.TripRepository
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.rallevia.packagemanager.PackageAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/**
 * The offline base-map packages (J42): each trip's map area is stored, and its package is requested unless it is
 * already there or the area is too large. Runs in the Robolectric sandbox, where the map SDK's native stand-in
 * (stubs/native) loads; without a licence it keeps requested downloads waiting while the manager is stopped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMapManagerTest {

    /** The trips' map areas (trip id to bbox), kept as MapAreaRepositoryImpl keeps its rows. */
    private val areas = linkedMapOf<Long, String>()

    private val repository = object : MapAreaRepository by unused<MapAreaRepository>() {
        override fun getMapAreaForTrip(tripId: Long) = areas[tripId]?.let { MapArea(tripId, it) }
        override fun updateMapAreaForTrip(mapAreaId: Long, tripUuid: String) { areas[mapAreaId] = tripUuid }
        override fun updateMapAreaPath(mapAreaId: Long, path: String) { areas[mapAreaId] = path }
        override fun countMapAreasInBoundingBox(bbox: String) = areas.values.count { it == bbox }
        override fun deleteMapArea(mapAreaId: Long) { areas.remove(mapAreaId) }
    }

    private lateinit var manager: OfflineMapManager

    private val field = CartoBoundingBox(8.60, 8.62, 50.10, 50.12)
    private val nextField = CartoBoundingBox(8.70, 8.72, 50.10, 50.12)

    @Before
    fun loadTheMapSdk() {
        Class.forName("com.rallevia.ui.TextureMapView") // its class loads the native library
        manager = OfflineMapManager(RuntimeEnvironment.getApplication(), unused<PhotoRepository>(), unused<TripRepository>(), repository)
    }

    private fun status(box: CartoBoundingBox) = manager.getBoundingBoxCache().getLocalPackageStatus(box.toString(), -1)?.currentAction

    @Test
    fun aTripsAreaIsStoredAndItsPackageRequestedOnceUntilItIsReady() {
        manager.saveBoundingBox(1, field)
        assertEquals(mapOf(1L to field.toString()), areas)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, status(field))
        assertFalse("a waiting package is not downloaded yet", manager.isDownloaded(field))

        manager.saveBoundingBox(1, field)
        assertEquals(mapOf(1L to field.toString()), areas)

        // a trip moved to another field: its row follows, the other trip keeps the shared old one
        manager.saveBoundingBox(2, field)
        manager.saveBoundingBox(1, nextField)
        assertEquals(mapOf(1L to nextField.toString(), 2L to field.toString()), areas)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, status(nextField))

        manager.deleteBoundingBox(1)
        manager.deleteBoundingBox(3)
        assertEquals(mapOf(2L to field.toString()), areas)
    }

    @Test
    fun anAreaUnderTheLimitIsDownloaded() {
        // about 40 km by 60 km: 2,400 square kilometres
        val region = CartoBoundingBox(8.0, 8.84, 50.0, 50.36)
        manager.saveBoundingBox(1, region)
        assertEquals(PackageAction.PACKAGE_ACTION_WAITING, status(region))
    }

    @Test
    fun anAreaOverTheLimitIsStoredButNotDownloaded() {
        // about 70 km across: over the 2,500 square kilometres that a package may cover
        val region = CartoBoundingBox(8.0, 9.0, 50.0, 50.5)
        manager.saveBoundingBox(1, region)
        assertEquals(mapOf(1L to region.toString()), areas)
        assertNull(status(region))
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T
}
