/*
 * Builds NavDirections that lead to the context menu screen and carry a
 * PoiDetailsMenuContextModel. Callers use the companion's toRenmeVexContextMenu, which wraps the
 * model in a private action. That action supplies the fixed action id and packs the model into a
 * Bundle under the key contextModel.
 */
package app.di.renmevex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import java.io.Serializable

class PoiDetailsNavigation {

    private class RenmeVexContextMenuAction(private val contextModel: PoiDetailsMenuContextModel) : NavDirections {
        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. A model type that implements neither
                // makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putParcelable("contextModel", contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailsMenuContextModel::class.java)) {
                    result.putSerializable("contextModel", contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailsMenuContextModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override val actionId = R.id.action_newRenmeVexFragment_to_renmeVexContextMenuFragment

        /**
         * Two actions are equal when their models are equal, and hashCode uses only the model so
         * the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else other is RenmeVexContextMenuAction
                    && this.contextModel == other.contextModel
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        override fun toString(): String {
            return "ActionNewRenmeVexFragmentToRenmeVexContextMenuFragment(contextModel=$contextModel)"
        }
    }

    companion object NavigationActionFactory {
        fun toRenmeVexContextMenu(contextModel: PoiDetailsMenuContextModel): NavDirections = RenmeVexContextMenuAction(contextModel)
    }

}
