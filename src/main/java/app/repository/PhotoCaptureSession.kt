/*
 * Contract for one photo capture session. A session is bound to a trip by id and stores processed
 * captures, singly or as a list, with a component, an optional location and an optional crop code.
 * It also tracks auto-capture and recording state and the session duration, and it can be cleared
 * or checked for emptiness.
 */
package app.repository

import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.networking.dto.ScoutingTripPropertiesReadDTO
import io.reactivex.Observable

interface PhotoCaptureSession {
    fun setSelectedTripId(tripId: Long)

    fun savePhoto(result: HiResProcessingResult, component: Component, location: GeoCoordinate?, cropCode: String?): PhotoEntity?
    fun savePhotos(captures: List<PhotoWithMetadata>, component: Component, location: GeoCoordinate?, cropCode: String?)

    fun setAutoCapture(status: Boolean)
    fun observeCapturing(): Observable<Boolean>

    fun setRecording(autoCapture: Boolean)
    val isRecording: Boolean
    val isActive: Boolean

    val sessionDuration: Long
    val tripProperties: ScoutingTripPropertiesReadDTO?


    fun clear()
    fun isEmpty(): Boolean
}
