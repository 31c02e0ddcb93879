/*
 * Declares the radar filters screen as a navigation target, with one action that opens the radar
 * filter date picker dialog. The action's route is built anew on each read. It wraps the two dates
 * in a DatePickerDialogContextModel as the preselected from and to dates.
 */
package app.navigation4

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.DatePickerDialogContextModel
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import navigation.NavAction
import radar.RadarFiltersFragmentDirections

@Parcelize
object RadarFiltersDestination : Destination2 {
    override val id: Int get() = R.id.radarFiltersFragment

    /**
     * Either date may be null, and each is passed into the context model unchanged.
     */
    @Parcelize
    data class ShowDatePickerDialog(
        val fromDate: LocalDate?,
        val toDate: LocalDate?
    ) : NavAction.BaseNavAction<RadarFiltersDestination, RadarFilterDatePickerDestination>(RadarFilterDatePickerDestination), Parcelable {
        override val route: NavDirections get() = RadarFiltersFragmentDirections.openDatePicker(
            contextModel = DatePickerDialogContextModel(
                preselectedFromDate = fromDate,
                preselectedToDate = toDate
            )
        )
    }
}
