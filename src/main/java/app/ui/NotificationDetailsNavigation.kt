/*
 * Builds the navigation action from the notifications list to a notification's details. A private
 * NavDirections holds the context model and packs it into a Bundle under the key contextModel each
 * time its arguments are read. It picks Parcelable or Serializable by the model's declared class,
 * and its equality and hash code depend on the model alone.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.notification.NotificationDetailsContextModel
import java.io.Serializable

class NotificationDetailsNavigation internal constructor() {

    private class NotificationDetailsAction constructor(private val contextModel: NotificationDetailsContextModel) :
        NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so every call
                // takes the same branch. Parcelable wins if the type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(NotificationDetailsContextModel::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationDetailsContextModel::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    // This is reached only if the model type implements neither interface, and it
                    // is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        NotificationDetailsContextModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."

                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationDetailsAction) return false
            if (contextModel != other.contextModel) return false
            return true
        }

        override fun hashCode(): Int= contextModel.hashCode()

        override fun toString(): String = "ActionNotificationsFragmentToNotificationDetailsFragment(contextModel=$contextModel)"

    }

    companion object {
        /**
         * Callers receive only the NavDirections interface, so the action class stays private.
         */
        fun createNotificationDetailsAction(contextModel: NotificationDetailsContextModel): NavDirections {
            return NotificationDetailsAction(contextModel)
        }
    }
}
