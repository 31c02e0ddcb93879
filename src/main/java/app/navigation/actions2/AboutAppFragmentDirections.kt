/*
 * Builds the navigation action that opens the static page for a given context model. The companion
 * factory is the only way in, since the outer constructor is private. It returns a private
 * NavDirections implementation with a fixed action ID, and that implementation builds its argument
 * bundle from the model on each read.
 */
package app.navigation.actions2

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.StaticPageContextModel
import java.io.Serializable
import androidx.navigation.NavDirections

class AboutAppFragmentDirections private constructor() {
  companion object {
    fun actionToStaticPage(contextModel: StaticPageContextModel): NavDirections =
        ActionToStaticPageFragment(contextModel)
  }

  private class ActionToStaticPageFragment(contextModel: StaticPageContextModel) :
      NavDirections {
    override val actionId: Int = R.id.action_aboutAppFragment_to_staticPageFragment
      /**
       * The bundle write is chosen by the model's class, not by the instance. Parcelable is
       * checked first, then Serializable, and a class that is neither makes every read of this
       * property throw. The value goes under the key contextModel.
       */
      override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StaticPageContextModel::class.java)) {
            result.putParcelable("contextModel", this.contextModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaticPageContextModel::class.java)) {
            result.putSerializable("contextModel", this.contextModel as Serializable)
        } else {
            throw UnsupportedOperationException(StaticPageContextModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }


    private val contextModel: StaticPageContextModel

    init {
      
        this.contextModel = contextModel

    }

    

    /**
     * Two actions are equal exactly when their context models are equal, which agrees with
     * hashCode below returning just the model's hash.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      val otherKt = other as? ActionToStaticPageFragment ?: return false
        if (this.contextModel != otherKt.contextModel) {
          return false
        }
        return true
    }

      override fun hashCode(): Int {
      var result = contextModel.hashCode()
        return result
    }

      override fun toString() : String {
        return "ActionAboutAppFragmentToStaticPageFragment(" +
              "contextModel=${this.contextModel}" +
            ")"
    }
  }
}
