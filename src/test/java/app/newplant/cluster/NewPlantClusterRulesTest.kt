package app.newplant.cluster

import app.clustering.state.AlteredClustersState
import app.clustering.state.ConfigurationState
import app.clustering.state.NewPlantCreationProgress
import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import clusters.ClusterData
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationHelper
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationResult
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mvi.store.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Adding a missed weed to a multi-weed photo (J18): where the user taps and which weed they pick decide which
 * cluster the new plant joins, as the new-plant screen shows it before it is sent.
 */
class NewPlantClusterRulesTest {

    private fun cluster(code: String, size: Int, selected: Boolean = false) = ClusterData(
        code, code.lowercase(), "$code latin", size, List(size) { ClusterData.ItemPosition(0.1f * it, 0.1f, 0.05f, 0.05f, it.toLong()) },
        Level.UNKNOWN, RecognitionSuggestionType.ORIGINAL, selected
    )

    private fun state(position: PositionState, weed: SearchSelectionState, vararg clusters: ClusterData) = NewPlantState(
        ConfigurationState(7, "photo.jpg", Shape.NONE, clusters.toList(), newGroupId = 12),
        position, weed, NewPlantCreationProgress.EMPTY, AlteredClustersState.EMPTY
    )

    private fun picked(code: String?) = SearchSelectionState.ResultSelected(SearchResult(code, "picked $code", "$code latin", null))

    /** What the side effect makes of [state]: the clusters with the new plant, as it dispatches them. */
    private fun altered(state: NewPlantState): ClusterModificationResult {
        val sent = mutableListOf<NewPlantAction>()
        CreateAlteredClustersSideEffect(Schedulers.trampoline(), Schedulers.trampoline(), ClusterModificationHelper(SyteLixClusterOrderingStrategy()))
            .attach(Flowable.just(state), Flowable.just(true), "store", object : ActionDispatcher<NewPlantAction> {
                override fun dispatch(action: NewPlantAction) { sent += action }
            }, CompositeDisposable())
        return (sent.single() as NewPlantAction.UpdateClustersWithNewPlantData).clusterModification
    }

    @Test
    fun aWeedOfAKnownCodeJoinsItsClusterAtTheTappedPointAndANewCodeMakesAPersonalisedCluster() {
        val at = PositionState.Position(0.4f, 0.6f)
        // AMARE is already on the photo twice: the new plant joins that cluster, which now leads by size
        var result = altered(state(at, picked("AMARE"), cluster("CHEAL", 3), cluster("AMARE", 2)))
        assertEquals(listOf("AMARE" to 3, "CHEAL" to 3), result.clusters.map { it.eppoCode to it.clusterSize })
        assertEquals(ClusterData.ItemPosition(0.4f, 0.6f, 0f, 0f, 12), result.clusterPosition)
        assertEquals(result.clusterPosition, result.clusterContainingNewPlant!!.itemPositions.last())
        // a code not on the photo: a cluster of one, the user's own (personalised, selected), shown first
        result = altered(state(at, picked("SETVI"), cluster("CHEAL", 3), cluster("AMARE", 2)))
        assertEquals(listOf("SETVI", "CHEAL", "AMARE"), result.clusters.map { it.eppoCode })
        assertEquals(RecognitionSuggestionType.PERSONALIZED, result.clusters[0].type)
        assertEquals(listOf(ClusterData.ItemPosition(0.4f, 0.6f, 0f, 0f, 12)), result.clusters[0].itemPositions)
    }

    @Test
    fun withoutATappedPointOrAWeedCodeTheClustersStayAsTheyAre() {
        val clusters = arrayOf(cluster("CHEAL", 3), cluster("AMARE", 2))
        for (s in listOf(
            state(PositionState.Cleared, picked("AMARE"), *clusters),
            state(PositionState.Position(0.4f, 0.6f), SearchSelectionState.Dismissed, *clusters),
            state(PositionState.Position(0.4f, 0.6f), picked(null), *clusters)
        )) {
            val result = altered(s)
            assertEquals(clusters.toList(), result.clusters)
            assertNull(result.clusterContainingNewPlant)
            assertNull(result.clusterPosition)
        }
    }
}
