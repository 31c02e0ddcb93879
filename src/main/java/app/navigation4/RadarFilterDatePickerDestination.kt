/*
 * Declares the radar filter date picker dialog as a navigation target, along with the two results
 * it can give: Ok with a from and to date, or Cancelled.
 */
package app.navigation4

import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
object RadarFilterDatePickerDestination : Destination2 {
    override val id: Int get() = R.id.radarFilterDatePickerDialogFragment

    sealed class RadarFilterDatePickerAction : Destination<RadarFilterDatePickerDestination> {

        @Parcelize
        data class Ok(val fromDate: LocalDate, val toDate: LocalDate) : RadarFilterDatePickerAction(), Parcelable

        @Parcelize
        object Cancelled : RadarFilterDatePickerAction(), Parcelable
    }
}
