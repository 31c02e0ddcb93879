/*
 * Defines the country confirmation screen as a navigation target, together with the two actions
 * that lead away from it. Each action names this screen as its source and a separate destination
 * as its target. Each action also builds its NavDirections route through a getter, so a new route
 * is made every time it is read. SelectCountry carries no data, while ToSelectSubdivision carries
 * the chosen Country into the subdivision view model.
 */
package app.navigation4

import android.os.Parcelable
import app.factory.session.Country
import app.navigation2.CountryConfirmationDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction

@Parcelize
object CountryConfirmationDestination : Destination2 {
    override val id: Int get() = R.id.countryConfirmationFragment

    /**
     * Needs no data, so it is an object. The model is a default one, with source tag "menu".
     */
    @Parcelize
    object SelectCountry : NavAction.BaseNavAction<CountryConfirmationDestination, SelectCountryDestination>(SelectCountryDestination), Parcelable {
        override val route: NavDirections get() = CountryConfirmationDirections.actionToSelectCountry(
            contextModel = SelectCountryViewModel.Model(),
            viewModelName = "menu"
        )
    }

    @Parcelize
    data class ToSelectSubdivision(
        val country: Country
    ) : NavAction.BaseNavAction<CountryConfirmationDestination, SelectSubdivisionDestination>(SelectSubdivisionDestination), Parcelable {
        /**
         * The country becomes the subdivision model's newCountry, and the source tag here is
         * "popup", where SelectCountry uses "menu".
         */
        override val route: NavDirections get() = CountryConfirmationDirections.actionToSelectSubdivision(
            contextModel = SelectSubdivisionViewModel.Model(
                newCountry = country
            ),
            viewModelName = "popup"
        )
    }
}
