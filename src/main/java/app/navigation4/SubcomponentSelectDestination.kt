/*
 * Represents the subcomponent selection screen as a singleton destination with one argument-free
 * action that navigates to the learn-more screen. Both the destination and its action parcel
 * themselves as a single int marker, and their creators read and discard that int before returning
 * the shared instance, so writer and reader must stay in step.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import qm.SubcomponentSelectFragmentDirections
import navigation.NavAction.BaseNavAction

object SubcomponentSelectDestination : Destination2 {
    override val id: Int = R.id.subcomponentSelectFragment

    /**
     * The action holds no data, so its route always resolves to the same generated direction to
     * the learn-more fragment.
     */
    object SubcomponentSelectAction : BaseNavAction<SubcomponentSelectDestination, LearnMoreDestination>(LearnMoreDestination),
        Parcelable {
        override val route: androidx.navigation.NavDirections
            get() = SubcomponentSelectFragmentDirections.actionSubcomponentSelectFragmentToLearnMoreFragment()

        @JvmField
        val CREATOR: Parcelable.Creator<SubcomponentSelectAction> = SubcomponentSelectActionCreator()

        class SubcomponentSelectActionCreator : Parcelable.Creator<SubcomponentSelectAction> {
            override fun createFromParcel(parcel: Parcel): SubcomponentSelectAction {
                parcel.readInt()
                return SubcomponentSelectAction
            }

            override fun newArray(size: Int): Array<SubcomponentSelectAction?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    override fun describeContents(): Int = 0

    // Singletons only write a marker; the creator skips it and returns the instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class SubcomponentSelectDestinationCreator : Parcelable.Creator<SubcomponentSelectDestination> {
        override fun createFromParcel(parcel: Parcel): SubcomponentSelectDestination {
            parcel.readInt()
            return SubcomponentSelectDestination
        }

        override fun newArray(size: Int): Array<SubcomponentSelectDestination?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SubcomponentSelectDestination> = SubcomponentSelectDestinationCreator()
}
