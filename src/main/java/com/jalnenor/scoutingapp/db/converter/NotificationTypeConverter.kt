/*
 * Stores NotificationType in Room as its typeValue string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.notifications.NotificationType

class NotificationTypeConverter {

    /**
     * Null or unmatched strings read back as NotificationType.DEFAULT, so an unknown stored type
     * never fails a query.
     */
    @TypeConverter
    fun toNotificationType(stringValue: String?) =
        NotificationType.values().find { it.typeValue == stringValue }
            ?: NotificationType.DEFAULT

    @TypeConverter
    fun toString(notificationType: NotificationType) = notificationType.typeValue
}
