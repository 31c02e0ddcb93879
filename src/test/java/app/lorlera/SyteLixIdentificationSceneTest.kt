package app.lorlera

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.NavHostFragment
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.host.AppShell
import com.jalnenor.scoutingapp.host.Backend
import com.jalnenor.scoutingapp.models.navigation.PublicPhotoBucketScreenContextModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.host.ShadowHostApplication
import recognition.ProbabilityRecognition
import app.poi.cell.PoiStressKpiCell
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.StressKpiModel
import sytelix.cells.ClusterCell
import sytelix.cells.ClustersHeaderCell

/**
 * The multi-weed overview scene's rules, on a scene that the app's view-model factory builds for a result
 * shared through the replacement backend: the clusters of the recognitions, the header text, and the cap
 * on the groups a user adds by hand.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ScoutingApplication::class, shadows = [ShadowHostApplication::class])
class SyteLixIdentificationSceneTest {

    private fun scene(): SyteLixIdentificationScene {
        val uuid = Backend.sharePoi("MULTI_WEED_IDENTIFICATION", ByteArray(64))
        val shell = AppShell().apply { launch(); pass(2000) }
        val host = (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val fragment: Fragment = host.childFragmentManager.fragments.first { it is BaseDataBindingFragment<*, *> }
        val extras = MutableCreationExtras().apply {
            set(DEFAULT_ARGS_KEY, bundleOf("contextModel" to PublicPhotoBucketScreenContextModel(publicUUID = uuid, component = Component.MULTI_WEED_IDENTIFICATION)))
            set(SAVED_STATE_REGISTRY_OWNER_KEY, fragment)
            set(VIEW_MODEL_STORE_OWNER_KEY, fragment)
            set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, "scene")
        }
        val scene = (fragment as BaseDataBindingFragment<*, *>).viewModelFactory.create(SyteLixIdentificationScene::class.java, extras)
        shell.pass(3000)
        return scene
    }

    @Test
    fun aSharedResultIsClusteredByWeedWithoutAStressKpi() {
        val scene = scene()
        val cells = scene.createItems()
        val clusters = cells.filterIsInstance<ClusterCell>()
        // three groups of three different weeds: one cluster each, coloured in list order, under a header that counts them
        assertEquals(listOf(1, 1, 1), clusters.map { it.count })
        assertEquals(listOf(0, 1, 2), clusters.map { it.colorPaletteIndex })
        assertEquals(ClustersHeaderCell(3), cells.filterIsInstance<ClustersHeaderCell>().single())
        assertEquals("Suggested weeds", scene.placeholderText)
        // the stress KPI needs the POI's own recognitions and area measurement, which only a local result has
        assertEquals(StressKpiModel(null, null, null, null), scene.getStressKpi().value)
        assertTrue(cells.none { it is PoiStressKpiCell })
    }

    @Test
    fun theAddButtonHidesOnceThirtyGroupsHoldOneUserMadeWeedEach() {
        val scene = scene()
        fun userMade(group: Int) = ProbabilityRecognition(eppoCode = "CHEAL", groupId = group, recognitionSuggestionId = null, probability = null)
        assertTrue(scene.shouldShowAddButton((1..29).map(::userMade)))
        assertFalse(scene.shouldShowAddButton((1..30).map(::userMade)))
        // a group with a second weed, or with a recognised (probability) weed, is not a user-made single
        assertTrue(scene.shouldShowAddButton((1..30).map(::userMade) + userMade(30)))
        assertTrue(scene.shouldShowAddButton((1..29).map(::userMade) + userMade(30).copy(probability = 0.5)))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
