/*
 * Describes the info dialog as a parcelable navigation destination and nests a sealed
 * InfoDialogBaseDestination family typed to it, with one case, InfoDialogDefaultDestination. Both
 * objects are singletons that write one int to a Parcel. Their creators read that int and hand
 * back the existing instance, so equality after a round trip holds by identity.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object InfoDialogDestination2 : Destination2, Parcelable {

    override val id: Int = R.id.infoDialogFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    /**
     * Sealed, so a when over its subclasses can be exhaustive without an else branch.
     */
    sealed class InfoDialogBaseDestination : Destination<InfoDialogDestination2> {

        object InfoDialogDefaultDestination : InfoDialogBaseDestination(), Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<InfoDialogDefaultDestination> =
                object : Parcelable.Creator<InfoDialogDefaultDestination> {

                    override fun createFromParcel(parcel: Parcel): InfoDialogDefaultDestination =
                        run {
                            // Consumes the marker int written by writeToParcel before returning
                            // the singleton.
                            parcel.readInt()
                            InfoDialogDefaultDestination
                        }

                    override fun newArray(length: Int): Array<InfoDialogDefaultDestination?> =
                        arrayOfNulls(length)
                }
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InfoDialogDestination2> =
        object : Parcelable.Creator<InfoDialogDestination2> {

            override fun createFromParcel(parcel: Parcel): InfoDialogDestination2 = run {
                parcel.readInt()
                InfoDialogDestination2
            }

            override fun newArray(length: Int): Array<InfoDialogDestination2?> =
                arrayOfNulls(length)
        }
}
