/*
 * Uploads the coordinates of all photo buckets to the trips API as one batch, within the
 * SyncItemTask flow of loading, sending and updating items. When sync is turned off in user
 * settings, nothing is loaded. Otherwise a single PoiSyncItem holds every bucket that has full
 * coordinates and a uuid.
 */
package app.sync2

import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.repository.UserSettings
import app.sync3.SyncItemTask
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.Syncable
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.PoiCoordinatesDTO
import com.jalnenor.scoutingapp.networking.dto.PoiCoordinatesListDTO

class PhotoBucketPoiSyncTask(
    private val photoBucketsRepository: PhotoRepository,
    private val userSettings: UserSettings,
    private val restTripsClient: TripsApi,
) : SyncItemTask<PhotoBucketPoiSyncTask.PoiSyncItem>() {

    override fun loadPendingItems(): List<PoiSyncItem> = if (userSettings.isSyncEnabled) {
        listOf(buildPoiPayload(photoBucketsRepository.getAllPhotoBuckets()))
    } else {
        emptyList()
    }

    override fun sendItem(item: PoiSyncItem): PoiSyncItem {
        // A batch with no valid buckets makes no request; the item is returned either way.
        if (item.poiListDTO.poiList.isNotEmpty()) {
            restTripsClient.updatePoiCoordinates(item.poiListDTO).execute()
        }
        return item
    }

    override fun updateItemState(item: PoiSyncItem) {
        // Only a SENT item clears the notify-on-sync setting.
        if (item.syncState == SyncState.SENT) {
            userSettings.setNotifyOnSync(false)
        }
    }

    private fun buildPoiPayload(photoBuckets: List<PhotoBucket>): PoiSyncItem {
        // The filter drops any bucket lacking a latitude value, a longitude value or a non-empty
        // uuid, so the non-null assertions below hold. For example, three buckets where one has no
        // location yield two DTOs.
        val poiCoordinatesList = photoBuckets
            .filter { bucket ->
                bucket.location?.latitude?.value != null
                        && bucket.location?.longitude?.value != null
                        && !bucket.uuid.isNullOrEmpty()
            }
            .map {
                PoiCoordinatesDTO(
                    it.location!!.latitude.value!!,
                    it.location!!.longitude.value!!,
                    it.uuid!!
                )
            }
        val poiListDTO = PoiCoordinatesListDTO(poiCoordinatesList)
        return PoiSyncItem(poiListDTO)
    }

    class PoiSyncItem constructor(
        val poiListDTO: PoiCoordinatesListDTO,
    ) :
        Syncable {
        override var syncState: SyncState = SyncState.NEW
    }
}
