/*
 * Models the app settings screen as a parcelable navigation destination, together with three
 * actions leading out of it: to the consents menu, the language menu and the location-and-crops
 * settings. Each action names its target destination in the base-class constructor. Each builds
 * its route in a getter, so the route arguments are created again on every read. The singleton
 * objects write one int marker to a Parcel, and their creators read it back and return the same
 * instance. The country-carrying action instead writes its one field.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.dagger.sessions.AppSettingsDirections
import app.factory.session.Country
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.screen.language.model.AppLanguageContextModel
import navigation.NavAction

object AppSettingsDestination : Destination2, Parcelable {

    override val id: Int = R.id.appSettingsFragment

    /**
     * Carries the country that the consents route passes on; as a data class, two instances are
     * equal when their countries are equal.
     */
    data class ToConsents(private val country: Country) :
        NavAction.BaseNavAction<AppSettingsDestination, ConsentsMenuPermissionsDestination>(
            ConsentsMenuPermissionsDestination
        ),
        Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes only the country, with the type header that readParcelable in the creator
            // expects; any field added here must be read back in the same order.
            out.writeParcelable(country, flags)
        }

        override fun describeContents() = 0

        /**
         * Rebuilt on each access: the country goes into BaseConsentsContextModel with null as the
         * second argument.
         */
        override val route get() = AppSettingsDirections.toConsentsMenuPermissions(BaseConsentsContextModel(country, null))

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToConsents> =
                object : Parcelable.Creator<ToConsents> {

                    override fun createFromParcel(parcel: Parcel): ToConsents =
                        ToConsents(parcel.readParcelable<Country>(ToConsents::class.java.classLoader)!!)

                    override fun newArray(length: Int): Array<ToConsents?> =
                        arrayOfNulls(length)
                }
        }
    }

    object ToLanguageDestination :
        NavAction.BaseNavAction<AppSettingsDestination, AppLanguageMenuDestination>(
            AppLanguageMenuDestination.instance
        ),
        Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        override val route get() = AppSettingsDirections.toAppLanguageMenu(AppLanguageContextModel(false))

        @JvmField
        val CREATOR: Parcelable.Creator<ToLanguageDestination> =
            object : Parcelable.Creator<ToLanguageDestination> {

                override fun createFromParcel(parcel: Parcel): ToLanguageDestination =
                    run {
                        // Consumes the marker int written by writeToParcel and ignores its value,
                        // then returns the singleton so identity survives the round trip.
                        parcel.readInt()
                        ToLanguageDestination
                    }

                override fun newArray(length: Int): Array<ToLanguageDestination?> =
                    arrayOfNulls(length)
            }
    }

    /**
     * Leads from settings to LocationAndCropsSettingsDestination; its route takes no arguments.
     */
    object AppSettingsPrivacyDestination :
        NavAction.BaseNavAction<AppSettingsDestination, LocationAndCropsSettingsDestination>(
            LocationAndCropsSettingsDestination
        ),
        Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        override val route get() = AppSettingsDirections.toLocationAndCropsSettings()

        @JvmField
        val CREATOR: Parcelable.Creator<AppSettingsPrivacyDestination> =
            object : Parcelable.Creator<AppSettingsPrivacyDestination> {

                override fun createFromParcel(parcel: Parcel): AppSettingsPrivacyDestination =
                    run {
                        parcel.readInt()
                        AppSettingsPrivacyDestination
                    }

                override fun newArray(length: Int): Array<AppSettingsPrivacyDestination?> =
                    arrayOfNulls(length)
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AppSettingsDestination> =
        object : Parcelable.Creator<AppSettingsDestination> {

            override fun createFromParcel(parcel: Parcel): AppSettingsDestination = run {
                parcel.readInt()
                AppSettingsDestination
            }

            override fun newArray(length: Int): Array<AppSettingsDestination?> =
                arrayOfNulls(length)
        }
}
