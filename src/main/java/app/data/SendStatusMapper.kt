package app.data

import com.jalnenor.scoutingapp.notification.model.Notification
import component.util.emptyString

/**
 * Maps between SendStatus domain models and string storage format.
 */
class SendStatusMapper {

    /**
     * Converts string value to Notification.SendStatus domain model.
     *
     * @param sendStatus Stored status name (may be null)
     * @return SendStatus domain model
     */
    fun parseSendStatus(sendStatus: String?): Notification.SendStatus {
        // Matching against the names is case-sensitive. Any other value, including null as an
        // empty string, is kept in Unknown rather than rejected.
        return when (sendStatus) {
            Notification.SendStatus.Sent.name -> Notification.SendStatus.Sent
            Notification.SendStatus.DailyLimitExceeded.name ->
                Notification.SendStatus.DailyLimitExceeded

            else -> Notification.SendStatus.Unknown(sendStatus ?: String.emptyString())
        }
    }

    /**
     * Converts Notification.SendStatus domain model to string representation.
     *
     * @param sendStatus SendStatus domain model
     * @return String representation for storage
     */
    fun toSendStatusName(sendStatus: Notification.SendStatus): String {
        // Each value's name is the stored form, so what parseSendStatus accepts follows these
        // names.
        return sendStatus.name
    }
}
