/*
 * Builds the NavDirections for two navigation actions that carry a SignInContextModel, one plain
 * and one from the menu. Callers get them only through the companion's factory functions, which
 * wrap the model in a private data class. The navigation library then reads actionId for the route
 * and arguments for the Bundle. A fresh Bundle is built on each read of arguments, so reads share
 * nothing.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel

import java.io.Serializable

import androidx.navigation.NavDirections

class SignInFragmentDirections {
    /**
     * As a data class, two instances with equal contextModel values are equal and share a hash
     * code.
     */
    private data class ActionCongratulationsFragmentToSignInWithEmailFragment(
        val contextModel: SignInContextModel
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_congratulationsFragment_to_signInWithEmailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test is on the declared class, not the instance, so SignInContextModel's
            // supertypes fix the branch for every call; Parcelable is tried first, so a type that
            // implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                // This throws from the arguments getter, so building the directions succeeds and
                // the failure shows only when the arguments are read.
                throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCongratulationsFragmentToSignInWithEmailFragmentFromMenu(
        val contextModel: SignInContextModel
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_congratulationsFragment_to_signInWithEmailFragment_fromMenu

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putParcelable("contextModel", this.contextModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignInContextModel::class.java)) {
                result.putSerializable("contextModel", this.contextModel as Serializable)
            } else {
                throw UnsupportedOperationException(SignInContextModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object SignInDirectionsBuilder {
        fun toSignInWithEmail(
            contextModel: SignInContextModel
        ): NavDirections = ActionCongratulationsFragmentToSignInWithEmailFragment(contextModel)

        fun toSignInWithEmailFromMenu(
            contextModel: SignInContextModel
        ): NavDirections = ActionCongratulationsFragmentToSignInWithEmailFragmentFromMenu(contextModel)
    }
}
