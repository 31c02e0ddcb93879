/*
 * Defines the app-language onboarding screen as a singleton Destination2 whose id is a navigation
 * resource. It also defines one data-free action from it to IntroDestination, whose route returns
 * the directions to the intro fragment. Both singletons parcel as a single int marker and unparcel
 * back to the same instance.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.language.OnboardingDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import navigation.NavAction

object AppLanguageOnboardingDestination : Destination2 {
    override val id: Int
        get() = R.id.appLanguageOnboardingFragment

    @JvmField
    val CREATOR: Parcelable.Creator<AppLanguageOnboardingDestination> = object : Parcelable.Creator<AppLanguageOnboardingDestination> {
        // Reads and discards the marker that writeToParcel wrote, so the parcel position stays
        // aligned. It then returns the singleton itself rather than a new object, so identity
        // survives parcelling.
        override fun createFromParcel(parcel: Parcel) = AppLanguageOnboardingDestination.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<AppLanguageOnboardingDestination>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    object AppLanguageOnboardingContent : NavAction.BaseNavAction<AppLanguageOnboardingDestination, IntroDestination>(IntroDestination) {
        override val route: NavDirections get() {
            return OnboardingDirections.toIntroFragment()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppLanguageOnboardingContent> = object : Parcelable.Creator<AppLanguageOnboardingContent> {
            override fun createFromParcel(parcel: Parcel) = AppLanguageOnboardingContent.also { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<AppLanguageOnboardingContent>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
