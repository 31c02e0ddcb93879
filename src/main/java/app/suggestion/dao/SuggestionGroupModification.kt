package app.suggestion.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row. id stays 0 until insert, after which the database assigns it.
 */
@Entity
data class SuggestionGroupModification(
    val poiId: Long,
    val tripId: Long,
    val photoBucketUuid: String,
    val groupId: Long,
    val mobileId: String?,
    val selectedEppoCode: String?,
    val timestamp: Long,
    val x: Float,
    val y: Float,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
) {
    companion object
}
