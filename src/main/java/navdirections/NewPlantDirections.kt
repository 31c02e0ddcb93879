/*
 * Provides one NavDirections action, identified by
 * action_newPlantSearchWeedFragment_to_newPlantPositionFragment, that carries a
 * NewPlantContextModel under the key contextModel. The private constructor leaves the companion
 * factory as the only way to get the action.
 */
package navdirections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.NewPlantContextModel
import java.io.Serializable

class NewPlantDirections private constructor() {

    private class ToNewPlantPositionAction(
        private val contextModel: NewPlantContextModel
    ) : NavDirections {

        override val actionId = R.id.action_newPlantSearchWeedFragment_to_newPlantPositionFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle().apply {
                    // The check is made on the declared class, not on the instance, so
                    // putParcelable or putSerializable is chosen the same way every time. If the
                    // class is neither, every read of arguments throws
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(NewPlantContextModel::class.java)) {
                        putParcelable("contextModel", contextModel as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(NewPlantContextModel::class.java)) {
                            throw UnsupportedOperationException(
                                NewPlantContextModel::class.java.name + " must implement Parcelable" +
                                        " or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("contextModel", contextModel as Serializable)
                    }
                }
                return result
            }

        /**
         * Equality and hashCode depend only on contextModel, so two actions with equal models
         * compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is ToNewPlantPositionAction) {
                false
            } else {
                this.contextModel == other.contextModel
            }
        }

        override fun hashCode(): Int = contextModel.hashCode()

        override fun toString(): String = "ActionNewPlantSearchWeedFragmentToNewPlantPositionFragment(contextModel=" + contextModel + ")"
    }

    companion object {

        /**
         * Returns the action typed as NavDirections, so callers cannot reach the private class.
         */
        fun actionToNewPlantPosition(contextModel: NewPlantContextModel): NavDirections = ToNewPlantPositionAction(contextModel)
    }
}
