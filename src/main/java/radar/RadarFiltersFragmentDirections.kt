/*
 * Builds the navigation directions from the radar filters screen to its date-picker dialog. The
 * companion's openDatePicker wraps a DatePickerDialogContextModel in a private NavDirections. That
 * object's arguments bundle stores the model under "contextModel" as Parcelable or Serializable,
 * depending on the model's class, and throws UnsupportedOperationException if it is neither.
 */
package radar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.DatePickerDialogContextModel
import java.io.Serializable

public class RadarFiltersFragmentDirections private constructor() {
  private data class ActionRadarFiltersFragmentToRadarFilterDatePickerDialogFragment(
    private val contextModel: DatePickerDialogContextModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_radarFiltersFragment_to_radarFilterDatePickerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable. The key must match the name the dialog reads.
        if (Parcelable::class.java.isAssignableFrom(DatePickerDialogContextModel::class.java)) {
          result.putParcelable("contextModel", this.contextModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DatePickerDialogContextModel::class.java)) {
          result.putSerializable("contextModel", this.contextModel as Serializable)
        } else {
          throw UnsupportedOperationException(DatePickerDialogContextModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun openDatePicker(contextModel: DatePickerDialogContextModel): NavDirections =
        ActionRadarFiltersFragmentToRadarFilterDatePickerDialogFragment(contextModel)
  }
}
