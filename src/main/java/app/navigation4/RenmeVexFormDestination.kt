/*
 * Declares the RenmeVex form screen as a parcelable singleton destination with one outgoing
 * action, ShowContextMenu, which carries a list of menu items to the RenmeVex context menu screen.
 * The items travel in the parcel as a count followed by each item in turn. The route wraps the
 * items in a PoiDetailsMenuContextModel through PoiDetailsNavigation.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.di.renmevex.PoiDetailsNavigation
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import navigation.NavAction.BaseNavAction

object RenmeVexFormDestination : Destination2 {
    override val id: Int = R.id.newRenmeVexFragment
    /**
     * The item list is the only state, so data-class equality compares the two lists element by
     * element.
     */
    data class ShowContextMenu(private val items: List<IBaseElbeTixItem>) : Parcelable,
        BaseNavAction<RenmeVexFormDestination, RenmeVexContextMenuItem>(
            RenmeVexContextMenuItem
        ) {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowContextMenu> {
                override fun newArray(size: Int): Array<ShowContextMenu?> = arrayOfNulls(size)

                // The one-argument readParcelable form is deprecated on newer Android. The list is
                // also built as nullable and then cast to non-null, which accounts for both
                // suppressions.
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ShowContextMenu {
                    // Reads the count that writeToParcel wrote first, then that many items in
                    // order; a count of 0 skips the loop and yields an empty list. The class
                    // loader of ShowContextMenu is passed so the concrete item classes can be
                    // found.
                    val size = parcel.readInt()
                    val contextMenuItem = ArrayList<IBaseElbeTixItem?>(size)
                    for (i in 0 until size) {
                        contextMenuItem.add(
                            parcel.readParcelable(
                                ShowContextMenu::class.java.classLoader
                            )
                        )
                    }
                    return ShowContextMenu(contextMenuItem as List<IBaseElbeTixItem>)
                }
            }
        }

        override val route: NavDirections
            get() {
                return PoiDetailsNavigation.toRenmeVexContextMenu(
                    PoiDetailsMenuContextModel(items)
                )
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is an int count followed by each item through writeParcelable, in list order;
         * createFromParcel depends on this exact order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(items.size)
            items.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Singleton: only a marker is written; the creator returns the same instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RenmeVexFormDestination> = object : Parcelable.Creator<RenmeVexFormDestination> {
        override fun createFromParcel(source: Parcel): RenmeVexFormDestination {
            source.readInt()
            return RenmeVexFormDestination
        }
        override fun newArray(size: Int): Array<RenmeVexFormDestination?> = arrayOfNulls(size)
    }
}
