package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import app.injection.intro.IntroNavigationActions
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import navigation.NavAction

/**
 * One object stands for the intro screen. writeToParcel and the creator agree on a single
 * placeholder int.
 */
object IntroDestination : Destination2 {
    @IdRes
    private val fragmentId = R.id.introFragment

    @JvmField
    val CREATOR: Parcelable.Creator<IntroDestination> = IntroCreator()

    override val id get() = fragmentId

    class IntroCreator : Parcelable.Creator<IntroDestination> {
        override fun createFromParcel(parcel: Parcel): IntroDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            return IntroDestination
        }

        override fun newArray(size: Int): Array<IntroDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Action with no arguments. The creator returns the single instance, so an unparceled copy
     * still equals the original.
     */
    object IntroCompleteDestination : NavAction.BaseNavAction<IntroDestination, LandingDestination>(LandingDestination) {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroCompleteDestination> = IntroCompleteCreator()

        override val route: NavDirections
            get() = IntroNavigationActions.getOnboardingAction()

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder int. IntroCompleteCreator must read exactly one int back.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class IntroCompleteCreator : Parcelable.Creator<IntroCompleteDestination> {
            override fun createFromParcel(parcel: Parcel): IntroCompleteDestination {

                parcel.readInt() // consume the marker written by writeToParcel

                return IntroCompleteDestination
            }

            override fun newArray(size: Int): Array<IntroCompleteDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
