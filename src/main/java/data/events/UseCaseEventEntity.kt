package data.events

import analytics.events.Chapter
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity
data class UseCaseEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val chapter: Chapter,
    val timestamp: Instant,
    val payload: String
)
