package app.data

import com.jalnenor.scoutingapp.notification.model.Notification

/**
 * Maps between Type domain models and string storage format.
 */
class TypeMapper {

    /**
     * Converts string value to Notification.Type domain model.
     *
     * @param type One of "GENERIC" or "RECOMMENDATION"
     * @return Type domain model
     * @throws IllegalArgumentException if type value is unknown
     */
    fun parseType(type: String): Notification.Type {
        // The stored strings are the enum names, so renaming a Type constant makes previously
        // stored values throw here.
        return when (type) {
            Notification.Type.GENERIC.name -> Notification.Type.GENERIC
            Notification.Type.RECOMMENDATION.name -> Notification.Type.RECOMMENDATION
            else -> throw IllegalArgumentException("Unknown notification type: $type")
        }
    }

    /**
     * Converts Notification.Type domain model to string representation.
     *
     * @param type Type domain model
     * @return String representation for storage
     */
    fun toTypeName(type: Notification.Type): String {
        // This when is exhaustive, so a new Type value must be added here and in parseType.
        return when (type) {
            Notification.Type.GENERIC -> Notification.Type.GENERIC.name
            Notification.Type.RECOMMENDATION -> Notification.Type.RECOMMENDATION.name
        }
    }

    companion object
}
