/*
 * Holds a trip's selected threat suggestion; the mutable id defaults to null.
 */
package app.database.threat

data class SelectionOfThreatSuggestion(
    val tripId: Long,
    val photoBucketUuid: String,
    val groupId: Int,
    val selectedEppoCode: String?,
    val timestamp: Long,
    var id: Long? = null
) {
    companion object
}
