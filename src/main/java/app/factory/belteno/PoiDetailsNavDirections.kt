/*
 * Builds the navigation action from the BelteNo screen to its context-menu screen. The action
 * carries a PoiDetailsMenuContextModel under the "contextModel" argument key. Callers get it only
 * through ActionFactory.toAction. The private action class supplies the destination id and
 * serializes the model into a Bundle. Its equality depends only on the model.
 */
package app.factory.belteno

import android.os.Bundle
import android.os.Parcelable

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel

import androidx.navigation.NavDirections

import java.io.Serializable

class PoiDetailsNavDirections {
    /**
     * Two instances with equal context models are equal and hash alike, so the navigation code can
     * treat them as the same action.
     */
    private class ActionToBelteNoContextMenu(private val contextModel: PoiDetailsMenuContextModel) :
        NavDirections {
        override val actionId: Int get() {
            return R.id.action_belteNoFragment_to_belteNoContextMenuFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime instance, so every call takes
            // the same branch. Parcelable is preferred over Serializable when both apply. If
            // neither applies, reading arguments throws rather than sending an empty Bundle.
            if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PoiDetailsMenuContextModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Compares only contextModel, which keeps equals consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is ActionToBelteNoContextMenu)) {
                return false
            }
            val that = other
            if (this.contextModel != that.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        override fun toString(): String {
            return "ActionBelteNoFragmentToBelteNoContextMenuFragment(contextModel=" + contextModel + ")"
        }
    }

    companion object ActionFactory {
        /**
         * Returns only the NavDirections interface, so callers never see the concrete action class.
         */
        fun toAction(contextModel: PoiDetailsMenuContextModel): NavDirections {
            return ActionToBelteNoContextMenu(
                contextModel
            )
        }
    }
}
