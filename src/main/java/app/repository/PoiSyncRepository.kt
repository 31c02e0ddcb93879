package app.repository

import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO

/**
 * Save, update and merge each take the response DTO and the owning trip id.
 */
interface PoiSyncRepository
{
	fun savePoi(poiDTO: GetPOIResponseDTO, tripId: Long)
	fun updatePoi(poiDTO: GetPOIResponseDTO, tripId: Long)
	fun mergePoi(poiDTO: GetPOIResponseDTO, tripId: Long)
	fun deletePoi(id: Long)
}
