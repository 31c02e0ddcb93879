/*
 * Builds the navigation step from the location and crops settings screen to the country selection
 * screen. The companion factory returns a NavDirections that hides the private data class. Each
 * read of arguments builds a new Bundle holding the context model and the view model name.
 */
package app.navigation.locationcrops

import android.os.Bundle
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel.Model
import java.io.Serializable
import androidx.navigation.NavDirections

class LocationAndCropsSettingsFragmentDirections private constructor() {
  private data class ActionLocationAndCropsSettingsFragmentToSelectCountryFragment(
    val contextModel: Model,
    val viewModelName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_locationAndCropsSettingsFragment_to_selectCountryFragment


    override val arguments: Bundle get() {
      val bundle = Bundle()
      // The check is made on the declared Model class, so the interface Model implements decides
      // how it is stored, and Parcelable wins when both apply.
      if (Parcelable::class.java.isAssignableFrom(Model::class.java)) {
        bundle.putParcelable("contextModel", contextModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Model::class.java)) {
        bundle.putSerializable("contextModel", contextModel as Serializable)
      } else {
        throw UnsupportedOperationException(Model::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      bundle.putString("viewModelName", this.viewModelName)
      return bundle
    }
  }

  companion object {
    fun actionToSelectCountryFragment(contextModel: Model, viewModelName: String): NavDirections = ActionLocationAndCropsSettingsFragmentToSelectCountryFragment(contextModel, viewModelName)
  }
}
