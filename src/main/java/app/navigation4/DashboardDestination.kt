package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ui.NavigationDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.models.navigation.StaticPageContextModel
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.jalnenor.scoutingapp.usecase.menu.domain.UserProfileContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import navigation.NavAction

/**
 * Root destination for the actions below. Each object action parcels as one marker int; the data
 * classes parcel their single field so it survives a restore.
 */
object DashboardDestination : Destination2 {

    override val id: Int = R.id.dashboardFragment

    @JvmField
    val CREATOR: Parcelable.Creator<DashboardDestination> =
        object : Parcelable.Creator<DashboardDestination> {
            override fun createFromParcel(parcel: Parcel): DashboardDestination {
                parcel.readInt()
                return DashboardDestination
            }

            override fun newArray(size: Int): Array<DashboardDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * The flag is the only state; it reaches sign-in wrapped in a SignInContextModel. As a data
     * class, two instances with equal flags compare equal.
     */
    data class ToPhoneSignIn(
        private val continueWithoutLoginPossible: Boolean
    ) : NavAction.BaseNavAction<DashboardDestination, SignInWithPhoneDestination>(
        SignInWithPhoneDestination.instance
    ) {

        override val route: NavDirections
            get() = NavigationDirections.toSignIn(
                SignInContextModel(continueWithoutLoginPossible)
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToPhoneSignIn> =
                object : Parcelable.Creator<ToPhoneSignIn> {
                    override fun createFromParcel(parcel: Parcel): ToPhoneSignIn {
                        // Any non-zero int reads as true, matching the 1/0 written below.
                        return ToPhoneSignIn(parcel.readInt() != 0)
                    }

                    override fun newArray(size: Int): Array<ToPhoneSignIn?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as an int: 1 for true, 0 for false.
            out.writeInt(if (continueWithoutLoginPossible) 1 else 0)
        }
    }

    /**
     * Goes to SignUpWithPhoneDestination through toSignInGuest(). The type parameter and the route
     * must be kept in step by hand.
     */
    object SignInGuestDestination :
        NavAction.BaseNavAction<DashboardDestination, SignUpWithPhoneDestination>(
            SignUpWithPhoneDestination
        ) {

        override val route: NavDirections
            get() = NavigationDirections.toSignInGuest()

        @JvmField
        val CREATOR: Parcelable.Creator<SignInGuestDestination> =
            object : Parcelable.Creator<SignInGuestDestination> {
                override fun createFromParcel(parcel: Parcel): SignInGuestDestination {
                    parcel.readInt()
                    return SignInGuestDestination
                }

                override fun newArray(size: Int): Array<SignInGuestDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Passes a default SelectCountryViewModel.Model() and the "onboarding" argument, unlike the
     * settings menu action, which sets isCountryChangeOnly to false explicitly.
     */
    object OnboardingDestination :
        NavAction.BaseNavAction<DashboardDestination, SelectCountryDestination>(
            SelectCountryDestination
        ) {

        override val route: NavDirections
            get() = NavigationDirections.toSelectCountry(
                SelectCountryViewModel.Model(),
                "onboarding"
            )

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingDestination> =
            object : Parcelable.Creator<OnboardingDestination> {
                override fun createFromParcel(parcel: Parcel): OnboardingDestination {
                    parcel.readInt()
                    return OnboardingDestination
                }

                override fun newArray(size: Int): Array<OnboardingDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Opens the app settings screen via toAppSettings().
     */
    object ChangeLanguageDestination : NavAction.BaseNavAction<DashboardDestination, AppSettingsDestination>(AppSettingsDestination) {

        override val route: NavDirections
            get() = NavigationDirections.toAppSettings()

        @JvmField
        val CREATOR: Parcelable.Creator<ChangeLanguageDestination> =
            object : Parcelable.Creator<ChangeLanguageDestination> {
                override fun createFromParcel(parcel: Parcel): ChangeLanguageDestination {
                    parcel.readInt()
                    return ChangeLanguageDestination
                }

                override fun newArray(size: Int): Array<ChangeLanguageDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The static page's title resource and CONTACT_US type are fixed in the route; nothing is
     * parcelled beyond the marker.
     */
    object ContactUsDestination : NavAction.BaseNavAction<DashboardDestination, StaticPageDestination>(StaticPageDestination) {

        override val route: NavDirections
            get() = NavigationDirections.toStaticPage(
                StaticPageContextModel(
                    R.string.menu_more_contact_button_label,
                    StaticPageType.CONTACT_US
                )
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ContactUsDestination> =
            object : Parcelable.Creator<ContactUsDestination> {
                override fun createFromParcel(parcel: Parcel): ContactUsDestination {
                    parcel.readInt()
                    return ContactUsDestination
                }

                override fun newArray(size: Int): Array<ContactUsDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Targets AboutAppDestination through toAboutApp().
     */
    object AuthenticatedHomeDestination : NavAction.BaseNavAction<DashboardDestination, AboutAppDestination>(
        AboutAppDestination
    ) {

        override val route: NavDirections
            get() = NavigationDirections.toAboutApp()

        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatedHomeDestination> =
            object : Parcelable.Creator<AuthenticatedHomeDestination> {
                override fun createFromParcel(parcel: Parcel): AuthenticatedHomeDestination {
                    parcel.readInt()
                    return AuthenticatedHomeDestination
                }

                override fun newArray(size: Int): Array<AuthenticatedHomeDestination?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Carries the profile data to the profile screen. The parcel holds only the fields that
     * UserPersonalInfoDomainModel writes.
     */
    data class ToUserProfile(
        private val profileData: UserPersonalInfoDomainModel
    ) : NavAction.BaseNavAction<DashboardDestination, UserProfileDestination>(
        UserProfileDestination
    ) {

        override val route: NavDirections
            get() = NavigationDirections.toUserProfile(
                UserProfileContextModel(profileData = this.profileData)
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToUserProfile> =
                object : Parcelable.Creator<ToUserProfile> {
                    override fun createFromParcel(parcel: Parcel): ToUserProfile {
                        // Reads the model directly through its CREATOR, with no class name or null
                        // marker first, so it only works paired with the writeToParcel below.
                        return ToUserProfile(
                            profileData = UserPersonalInfoDomainModel.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<ToUserProfile?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Delegates to the model with no prefix. If anything is ever written before or after
            // it here, createFromParcel must read it in the same order.
            profileData.writeToParcel(out, flags)
        }
    }
}
