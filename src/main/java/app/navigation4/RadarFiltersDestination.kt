package app.navigation4

import android.os.Parcelable
import app.navigation3.NavigationCommand
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.DatePickerDialogContextModel
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import navigation.NavAction
import radar.RadarFiltersFragmentDirections

@Parcelize
object RadarFiltersDestination : Destination {
    override fun getId(): Int = R.id.radarFiltersFragment

    /**
     * Either bound may be null, so the dialog can open with no preset range.
     */
    @Parcelize
    data class ShowDatePickerDialog(
        val fromDate: LocalDate?,
        val toDate: LocalDate?
    ) : NavAction.BaseNavAction<RadarFiltersDestination, RadarFilterDatePickerDestination>(RadarFilterDatePickerDestination), Parcelable {
        /**
         * Both bounds go into the dialog's context model as given, with no check that fromDate
         * precedes toDate.
         */
        override fun getRoute(): NavigationCommand = RadarFiltersFragmentDirections.factory.actionToDatePickerDialog(
            model = DatePickerDialogContextModel(
                fromDate = fromDate,
                toDate = toDate
            )
        )
    }
}
