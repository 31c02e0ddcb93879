package app.data

import com.jalnenor.scoutingapp.notification.model.Notification

/**
 * Maps between Source domain models and string storage format.
 */
class SourceMapper {

    /**
     * Converts string value to Notification.Source domain model.
     *
     * @param source One of "API", "PUSH", or "LOCAL"
     * @return Source domain model
     * @throws IllegalArgumentException if source value is unknown
     */
    fun parseSource(source: String): Notification.Source {
        // Matching is strict and case-sensitive, so a stored "api" throws rather than mapping to
        // API.
        return when (source) {
            "API" -> Notification.Source.API
            "PUSH" -> Notification.Source.PUSH
            "LOCAL" -> Notification.Source.LOCAL
            else -> throw IllegalArgumentException("Unknown notification source: $source")
        }
    }

    /**
     * Converts Notification.Source domain model to string representation.
     *
     * @param source Source domain model
     * @return String representation for storage
     */
    fun toSourceName(source: Notification.Source): String {
        // This when is exhaustive, so adding a Source value will not compile until it is mapped
        // here; parseSource also needs the matching case.
        return when (source) {
            Notification.Source.API -> "API"
            Notification.Source.PUSH -> "PUSH"
            Notification.Source.LOCAL -> "LOCAL"
        }
    }

    companion object
}
