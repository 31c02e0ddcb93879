/*
 * Defines the fullscreen image-with-markers screen as a parcelable destination and nests a sealed
 * MarkerDestination family. The family's one shown case carries the WeedBoundingBox of a selected
 * marker. The screen object round-trips as a single int marker and comes back as the same
 * singleton. MarkerSelected, by contrast, stores its bounding box's fields directly.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.cs.scouting.R

object ImageFullscreenWithMarkersDestination : Destination2, Parcelable {

    override val id: Int = R.id.imageFullscreenWithMarkersFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    sealed class MarkerDestination : Destination<ImageFullscreenWithMarkersDestination> {

        data class MarkerSelected(val boundingBox: WeedBoundingBox) : MarkerDestination(),
            Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Delegates to the box's own writeToParcel without a class header, so the data
                // must be read back through WeedBoundingBox.CREATOR, as the creator below does,
                // and not through readParcelable.
                boundingBox.writeToParcel(out, flags)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MarkerSelected> =
                    object : Parcelable.Creator<MarkerSelected> {

                        override fun createFromParcel(parcel: Parcel): MarkerSelected =
                            MarkerSelected(WeedBoundingBox.CREATOR.createFromParcel(parcel))

                        override fun newArray(length: Int): Array<MarkerSelected?> =
                            arrayOfNulls(length)
                    }
            }
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ImageFullscreenWithMarkersDestination> =
        object : Parcelable.Creator<ImageFullscreenWithMarkersDestination> {

            override fun createFromParcel(parcel: Parcel): ImageFullscreenWithMarkersDestination =
                run {
                    // Read and dropped to match the marker int written by writeToParcel.
                    parcel.readInt()
                    ImageFullscreenWithMarkersDestination
                }

            override fun newArray(length: Int): Array<ImageFullscreenWithMarkersDestination?> =
                arrayOfNulls(length)
        }
}
