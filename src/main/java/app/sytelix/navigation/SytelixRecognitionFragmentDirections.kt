/*
 * Describes navigation from the comparing recognition fragment to the personalised suggestion
 * fragment. The companion factory wraps the context model in a private NavDirections whose bundle
 * stores it under "contextModel". The fixed action id selects the navigation action, and the
 * bundle supplies the destination's argument.
 */
package app.sytelix.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import java.io.Serializable

class SytelixRecognitionFragmentDirections private constructor() {
  private data class ActionCompareSytelixRecognitionFragmentToSytelixSearchPersonalisedSuggestionFragment(
    public val contextModel: SytelixSearchCustomResultContextModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_compareSytelixRecognitionFragment_to_sytelixSearchPersonalisedSuggestionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage is chosen from the model's class: Parcelable is checked first, then
        // Serializable. A type that is neither throws when arguments is read, not when the
        // directions are created.
        if (Parcelable::class.java.isAssignableFrom(SytelixSearchCustomResultContextModel::class.java)) {
          result.putParcelable("contextModel", this.contextModel as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(SytelixSearchCustomResultContextModel::class.java)) {
          result.putSerializable("contextModel", this.contextModel as Serializable)
        }
        else {
          throw UnsupportedOperationException(SytelixSearchCustomResultContextModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to build the directions, since both the private data class and the
     * constructor are hidden.
     */
    public fun actionToPersonalisedSuggestion(contextModel: SytelixSearchCustomResultContextModel):
        NavDirections = ActionCompareSytelixRecognitionFragmentToSytelixSearchPersonalisedSuggestionFragment(contextModel)
  }
}
