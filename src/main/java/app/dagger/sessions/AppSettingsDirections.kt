/*
 * Builds the navigation directions that lead away from the app-settings screen. Callers use only
 * the companion factory methods, which return plain NavDirections. Two private classes carry a
 * context model that is packed into a Bundle under the key "contextModel". The location-and-crops
 * route uses ActionOnlyNavDirections and sends no arguments. The two argument-carrying directions
 * compare equal when their models are equal.
 */
package app.dagger.sessions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.screen.language.model.AppLanguageContextModel
import java.io.Serializable

class AppSettingsDirections {
  private class ActionToConsentsMenuPermissions(
    private val contextModel: BaseConsentsContextModel
  ) : NavDirections {
    /**
     * The id of the navigation-graph action that this direction triggers.
     */
    override val actionId: Int = R.id.action_appSettingsFragment_to_consentsMenuPermissionsFragment

    /**
     * Builds a new Bundle on every read. The Parcelable/Serializable check is made on the declared
     * type BaseConsentsContextModel, not on the runtime class of contextModel. Parcelable wins if
     * the type implements both. If it implements neither, every read throws.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(BaseConsentsContextModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares exact classes, so a direction of another NavDirections type never equals this
      // one, even when it holds the same model.
      if (other == null || this::class != other::class) return false

      other as ActionToConsentsMenuPermissions

      if (contextModel != other.contextModel) return false

      return true
    }

    override fun hashCode(): Int {
      // Uses only contextModel, as equals does, so equal directions hash alike.
      return contextModel.hashCode()
    }

    override fun toString(): String =
        "ActionAppSettingsFragmentToConsentsMenuPermissionsFragment(contextModel=$contextModel)"
  }

  private class ActionToAppLanguageMenu(
    private val contextModel: AppLanguageContextModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_appSettingsFragment_to_appLanguageMenuFragment

    /**
     * Same packing rule as the consents direction, checked on the declared type
     * AppLanguageContextModel, under the same "contextModel" key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AppLanguageContextModel::class.java)) {
        result.putParcelable("contextModel", this.contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppLanguageContextModel::class.java)) {
        result.putSerializable("contextModel", this.contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(AppLanguageContextModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToAppLanguageMenu

      if (contextModel != other.contextModel) return false

      return true
    }

    override fun hashCode(): Int {
      return contextModel.hashCode()
    }

    override fun toString(): String =
        "ActionAppSettingsFragmentToAppLanguageMenuFragment(contextModel=$contextModel)"
  }

  companion object {
    /**
     * Wraps the model without copying it; the Bundle is built only when the arguments are read.
     */
    fun toConsentsMenuPermissions(contextModel: BaseConsentsContextModel): NavDirections =
        ActionToConsentsMenuPermissions(contextModel)

    fun toAppLanguageMenu(contextModel: AppLanguageContextModel): NavDirections =
        ActionToAppLanguageMenu(contextModel)

    /**
     * The destination receives an empty argument set.
     */
    fun toLocationAndCropsSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_locationAndCropsSettingsFragment)
  }

}
