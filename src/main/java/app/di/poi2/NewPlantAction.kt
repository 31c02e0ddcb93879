/*
 * Defines the closed set of actions for the new-plant flow: placing the plant on an image,
 * configuring it from a photo and clusters, choosing or cancelling a weed, saving and its outcome,
 * and updating clusters. Every action takes an actionUid from the clock when it is built.
 */
package app.di.poi2

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationResult
import clusters.ClusterData
import java.util.Calendar
import mvi.store.OnboardingAction

sealed class NewPlantAction(
    private val actionUid: Long = Calendar.getInstance().timeInMillis
) : OnboardingAction {
    data class NewPlantPositionChosen(
        val positionX: Float,
        val positionY: Float,
        val imageWidth: Int,
        val imageHeight: Int
    ) : NewPlantAction()

    data class ConfigureNewPlant(
        val photobucketId: Long,
        val photoPath: String,
        val photoArShape: Shape,
        val clusters: List<ClusterData>,
        val newGroupId: Long
    ) : NewPlantAction()

    data class WeedChosen(val searchResult: SearchResult) :
        NewPlantAction()

    /**
     * The default timestamp makes two save requests unequal unless they are created within the
     * same millisecond.
     */
    data class SaveNewPlant(val timestamp: Long = currentTimeMillis()) : NewPlantAction()

    data class NewPlantSaved(
        val newPlantGroupMobileId: String,
        val timestamp: Long = currentTimeMillis()
    ) : NewPlantAction()

    data class NewPlantSaveFailed(val timestamp: Long = currentTimeMillis()) : NewPlantAction()

    data class WeedSearchCanceled(val timestamp: Long = currentTimeMillis()) :
        NewPlantAction()

    /**
     * Unlike the other actions, this timestamp is private, so readers cannot get at it, though it
     * still counts in equality.
     */
    data class CancelPositionSelection(private val timestamp: Long = currentTimeMillis()) :
        NewPlantAction()

    data class UpdateClustersWithNewPlantData(
        val sourceHash: Int,
        val clusterModification: ClusterModificationResult
    ) : NewPlantAction()

    companion object Factory {
        fun currentTimeMillis(): Long = Calendar.getInstance().timeInMillis
    }
}
