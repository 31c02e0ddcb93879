/*
 * Creates a new-plant child store under an id made of the store type and the current time in
 * milliseconds, registers it with the store manager, then configures it with the photo, shape,
 * clusters and group id. The caller gets the id back, and the same id is kept in lastStoreId.
 */
package app.lorlera

import clusters.ClusterData
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import java.util.Calendar
import mvi.store.StoreManager
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantStore

class ChildStoreCreator(
    private val storeManager: StoreManager
) {

    private var lastStoreId : String? = null

    fun createChildStore(
            photoBucketId: Long,
            photoPath: String,
            photoArShape: Shape,
            clusters: List<ClusterData>,
            newGroupId: Long
    ): String {
        // The id is the type, an underscore and the epoch milliseconds. Two calls within the same
        // millisecond therefore produce the same id.
        val storeId = "" + NewPlantStore.storeType + "_" + Calendar.getInstance().timeInMillis
        lastStoreId = storeId
        val uid: String? = storeId
        val storeType = NewPlantStore.storeType
        // Creates and registers the child store while holding the store manager's lock
        val store = synchronized(storeManager) {
            val storeUid = uid ?: storeManager.generateUid(storeType)
            // The result is cast to NewPlantStore. A null result or a different store type fails
            // the cast and throws.
            val created = storeManager.createStore(storeType) as? NewPlantStore
                ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
            storeManager.attachChildStore(storeType, created, storeUid)
            created
        }
        // Configuration is dispatched outside the lock, after attachChildStore, so the store is
        // already registered when it receives its first action.
        store.dispatch(
            NewPlantAction.ConfigureNewPlant(
                photoBucketId,
                photoPath,
                photoArShape,
                clusters,
                newGroupId
            )
        )

        return storeId
    }
}
