/*
 * Builds the navigation action from the DorlaLor screen to the custom weed search screen, and
 * passes one SearchCustomResultContextModel as its only argument. The companion factory returns
 * only the NavDirections interface, and the navigation library reads actionId and arguments from
 * it.
 */
package app.di.dorlalor

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R.id as ViewIds
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class DorlaLorDirections {
    private class ActionToSearchCustomWeed(
        private val contextModel: SearchCustomResultContextModel
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_dorlaLorFragment_to_searchCustomWeedFragment

        /**
         * A new Bundle is built on each read under the key contextModel, and the destination must
         * read the model back with that same key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs against the declared class, not the instance, so every call takes the
            // same branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchCustomResultContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(SearchCustomResultContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Equality and the hash depend only on contextModel, so two actions built from equal
         * models compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSearchCustomWeed) return false

            if (contextModel != other.contextModel) return false

            return true
        }

        override fun hashCode(): Int {
            return contextModel.hashCode()
        }

        override fun toString(): String {
            return "ActionDorlaLorFragmentToSearchCustomWeedFragment(contextModel=$contextModel)"
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface so the concrete action class can stay private.
         */
        fun actionToSearchCustomWeed(contextModel: SearchCustomResultContextModel): NavDirections = ActionToSearchCustomWeed(contextModel)
    }
}
