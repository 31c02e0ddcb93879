package app.di.json

/**
 * The backend's error codes that the sync handlers act on: a "not found" or "deleted" answer means
 * the item is gone on the server, so the local event is cancelled instead of being retried.
 */
object NetworkPolicy {

    val instance: NetworkPolicy
        get() = this

    val deletedPoiErrorCode = "POI_DELETED"

    // Codes that give a sync handler the green light to drop its event
    val poiGreenLightErrorCode = "POI_DELETED"
    val tripGreenLightErrorCode = "TRIP_DELETED"
    val suggestionGreenLightErrorCode = "SUGGESTION_GROUP_DELETED"

    // Codes after which deleting a suggestion group cannot succeed on a retry
    val unrecoverableErrorCode1 = "POI_NOT_FOUND"
    val unrecoverableErrorCode2 = "POI_DELETED"
    val unrecoverableErrorCode3 = "SUGGESTION_GROUP_NOT_FOUND"

    fun getNotFoundErrorCode() = "POI_NOT_FOUND"

    fun getDeletedErrorCode() = "POI_DELETED"

    fun getPoiNotFoundErrorCode() = "POI_NOT_FOUND"

    fun getPhotoNotFoundErrorCode() = "IMAGE_NOT_FOUND"

    fun getTripNotFoundErrorCode() = "TRIP_NOT_FOUND"

    fun getSuggestionGroupNotFoundErrorCode() = "SUGGESTION_GROUP_NOT_FOUND"

    fun deletedErrorCodes() = arrayOf("POI_DELETED", "TRIP_DELETED")
}
