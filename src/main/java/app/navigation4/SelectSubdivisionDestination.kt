/*
 * Models the subdivision-selection screen as a singleton destination with three parcelable
 * actions. One pops back toward country selection, one carries a country and consents model to the
 * country-update consents menu, and one carries only a country to consents onboarding. Each action
 * builds its NavDirections in the route getter from its own fields, so only those fields are
 * parcelled. The object action and the destination write one int marker, while data-class actions
 * write their fields in an order that their creator must read back identically.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentsMenuCountryUpdateContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import app.factory.session.Country
import app.navigation2.SelectSubdivisionDirections
import navigation.NavAction.BaseNavAction

object SelectSubdivisionDestination : Destination2 {
    override val id: Int = R.id.selectSubdivisionFragment

    /**
     * The pop action takes no arguments, so it is an object; its target type is Destination2 and
     * the instance passed is NoneDestination.
     */
    object SelectSubdivisionActionCreatorHolder : BaseNavAction<SelectSubdivisionDestination, Destination2>(
        NoneDestination
    ), Parcelable {
        override val route: androidx.navigation.NavDirections
            get() = SelectSubdivisionDirections.actionPopToSelectCountry()

        @JvmField
        val CREATOR: Parcelable.Creator<SelectSubdivisionActionCreatorHolder> = SelectSubdivisionActionCreator()

        class SelectSubdivisionActionCreator : Parcelable.Creator<SelectSubdivisionActionCreatorHolder> {
            override fun createFromParcel(parcel: Parcel): SelectSubdivisionActionCreatorHolder {
                // Skips the int marker written by writeToParcel below and returns the single
                // instance.
                parcel.readInt()
                return SelectSubdivisionActionCreatorHolder
            }

            override fun newArray(size: Int): Array<SelectSubdivisionActionCreatorHolder?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Parcel layout is the country as a nested Parcelable, then the consents fields written
     * directly with no class name, which is why the creator reads them through the parcelize
     * creator rather than readParcelable.
     */
    data class ToMenuConsentsAction(
        val country: Country,
        val consents: MultiConsentsDomainModel
    ) : BaseNavAction<SelectSubdivisionDestination, ConsentsMenuCountryUpdateDestination>(ConsentsMenuCountryUpdateDestination),
        Parcelable {
        /**
         * Built on each access, so the context model always reflects this action's country and
         * consents.
         */
        override val route: androidx.navigation.NavDirections
            get() = SelectSubdivisionDirections.actionToConsentsMenuCountryUpdate(
                contextModel = ConsentsMenuCountryUpdateContextModel(
                    country = country,
                    consentsModel = consents,
                )
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToMenuConsentsAction> = ToMenuConsentsActionCreator()
        }

        class ToMenuConsentsActionCreator : Parcelable.Creator<ToMenuConsentsAction> {
            override fun createFromParcel(parcel: Parcel): ToMenuConsentsAction {
                // The !! turns a null from readParcelable into a NullPointerException instead of
                // an action with a null country.
                return ToMenuConsentsAction(
                    country = parcel.readParcelable(ToMenuConsentsAction::class.java.classLoader)!!,
                    consents = kotlinx.parcelize.parcelableCreator<MultiConsentsDomainModel>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ToMenuConsentsAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(country, flags)
            consents.writeToParcel(out, flags)
        }
    }

    data class ToOnboardingConsentsAction(
        val country: Country
    ) : BaseNavAction<SelectSubdivisionDestination, ConsentsOnboardingDestination>(ConsentsOnboardingDestination), Parcelable {
        /**
         * The second argument of BaseConsentsContextModel is passed as null; only the country
         * travels to onboarding.
         */
        override val route: androidx.navigation.NavDirections
            get() = SelectSubdivisionDirections.actionToConsentsOnboarding(
                contextModel = BaseConsentsContextModel(
                    country,
                    null,
                )
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToOnboardingConsentsAction> = ToOnboardingConsentsActionCreator()
        }

        class ToOnboardingConsentsActionCreator : Parcelable.Creator<ToOnboardingConsentsAction> {
            override fun createFromParcel(parcel: Parcel): ToOnboardingConsentsAction {
                return ToOnboardingConsentsAction(
                    country = parcel.readParcelable(ToOnboardingConsentsAction::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<ToOnboardingConsentsAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Only the country is written; the creator reads it back with this action class's class
         * loader.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(country, flags)
        }
    }

    class SelectSubdivisionDestinationCreator : Parcelable.Creator<SelectSubdivisionDestination> {
        override fun createFromParcel(parcel: Parcel): SelectSubdivisionDestination {
            parcel.readInt()
            return SelectSubdivisionDestination
        }

        override fun newArray(size: Int): Array<SelectSubdivisionDestination?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Singletons only write a marker; the creator skips it and returns the instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SelectSubdivisionDestination> = SelectSubdivisionDestinationCreator()
}
