/*
 * Builds the NavDirections for every destination reached from the dashboard. Three actions carry
 * no arguments, while the four that carry a context model each get a private data class whose
 * arguments getter puts the model into a new Bundle under the key "contextModel". The getter picks
 * putParcelable or putSerializable by checking whether the model's declared class implements
 * Parcelable or Serializable, and throws UnsupportedOperationException when it implements neither.
 * Only the select-country action adds a second argument, viewModelName.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.models.navigation.StaticPageContextModel
import com.jalnenor.scoutingapp.usecase.menu.domain.UserProfileContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel.Model
import java.io.Serializable

public class NavigationDirections {
  /**
   * Named Actions, so callers write NavigationDirections.aboutAppDirections() and similar; the
   * argument-carrying classes are private, leaving these functions as the only way to create them.
   */
  public companion object Actions {
    /**
     * These use ActionOnlyNavDirections with only the action ID, so the destination receives an
     * empty arguments bundle.
     */
    public fun aboutAppDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_aboutAppFragment)

    public fun appSettingsDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_appSettingsFragment)

    public fun selectCountryDirections(contextModel: Model, viewModelName: String): NavDirections =
        ActionDashboardFragmentToSelectCountryFragment(contextModel, viewModelName)

    public fun signInWithPhoneDirections(contextModel: SignInContextModel): NavDirections =
        ActionDashboardFragmentToSignInWithPhoneFragment(contextModel)

    public fun signUpWithPhoneDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_signUpWithPhoneFragment)

    public fun staticPageDirections(contextModel: StaticPageContextModel): NavDirections =
        ActionDashboardFragmentToStaticPageFragment(contextModel)

    public fun userProfileDirections(contextModel: UserProfileContextModel): NavDirections =
        ActionDashboardFragmentToUserProfileFragment(contextModel)
  }

  private data class ActionDashboardFragmentToUserProfileFragment(
    private val contextModel: UserProfileContextModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_userProfileFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read, so edits to a returned bundle are not kept and each
       * call repeats the type checks.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so a subclass that
        // implements Parcelable while UserProfileContextModel does not still falls to the
        // Serializable check or the exception.
        if (Parcelable::class.java.isAssignableFrom(UserProfileContextModel::class.java)) {
          result.putParcelable("contextModel", this.contextModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserProfileContextModel::class.java)) {
          // An enum model type lands here, because every Java enum is Serializable, which is why
          // the message below lists Enum as acceptable.
          result.putSerializable("contextModel", this.contextModel as Serializable)
        } else {
          // Since the check depends only on the declared type, for a given build this throws on
          // every read or on none.
          throw UnsupportedOperationException(UserProfileContextModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDashboardFragmentToStaticPageFragment(
    private val contextModel: StaticPageContextModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_staticPageFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
  }

  private data class ActionDashboardFragmentToSelectCountryFragment(
    private val contextModel: Model,
    private val viewModelName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_selectCountryFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Model::class.java)) {
          result.putParcelable("contextModel", this.contextModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Model::class.java)) {
          result.putSerializable("contextModel", this.contextModel as Serializable)
        } else {
          throw UnsupportedOperationException(Model::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // viewModelName is added after the model and only if the model branch did not throw; it is
        // stored as a plain string under its own key.
        result.putString("viewModelName", this.viewModelName)
        return result
      }
  }

  private data class ActionDashboardFragmentToSignInWithPhoneFragment(
    private val contextModel: SignInContextModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_signInWithPhoneFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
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
}
