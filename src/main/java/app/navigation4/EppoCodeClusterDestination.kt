package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import app.navigation.eppo.EppoCodeClusterNavigation
import navigation.NavAction.BaseNavAction
import recognition.ProbabilityRecognition
import androidx.navigation.NavDirections
import kotlinx.parcelize.parcelableCreator

/**
 * Stateless singleton. Parceling writes one placeholder int, and restoring returns this same
 * object.
 */
object EppoCodeClusterDestination : Destination2 {

    override val id: Int =  R.id.eppoCodeClusterFragment

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value; the instance itself is a singleton
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EppoCodeClusterDestination> {
        override fun newArray(size: Int) = arrayOfNulls<EppoCodeClusterDestination>(size)
        override fun createFromParcel(parcel: Parcel): EppoCodeClusterDestination {
            // Skip the placeholder value
            parcel.readInt()
            return EppoCodeClusterDestination
        }
    }

    /**
     * groupId, mobileId and colorIndex may be null here. topRecognition is passed on to the photo
     * bucket route.
     */
    data class ToSyteLixDetails(
        val poiId: Long,
        val groupId: Int?,
        val mobileId: String?,
        val colorIndex: Int?,
        val topRecognition: ProbabilityRecognition,
    ) : BaseNavAction<EppoCodeClusterDestination, SytelixDetailsContext>(SytelixDetailsContext) {

        override val route: NavDirections get() =
            EppoCodeClusterNavigation.toLocalPhotoBucket(
                LocalPhotoBucketScreenContextModel(
                    poiId = poiId,
                    groupId = groupId,
                    mobileId = mobileId,
                    colorPaletteIndex = colorIndex,
                    topRecognition = topRecognition
                )
            )

        override fun describeContents(): Int = 0

        /**
         * Nullable Ints are written as a presence flag, 0 for null and 1 otherwise, followed by
         * the value when present. For example, groupId = 7 writes 1, 7, while null writes only 0.
         * mobileId needs no flag because writeString accepts null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
            if (groupId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(groupId)
            }
            out.writeString(mobileId)
            if (colorIndex == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(colorIndex)
            }
            // Written inline with no type tag. CREATOR reads it back last with
            // ProbabilityRecognition.CREATOR, so the order must match.
            topRecognition.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToSyteLixDetails> {
                override fun newArray(size: Int) = arrayOfNulls<ToSyteLixDetails>(size)
                override fun createFromParcel(parcel: Parcel): ToSyteLixDetails {
                    val poiId = parcel.readLong()
                    // Only a flag of 0 reads as null. Any other value is followed by the stored
                    // Int.
                    val groupId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val mobileId = parcel.readString()
                    val colorIndex = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val topRecognition =
                        parcelableCreator<ProbabilityRecognition>().createFromParcel(parcel)
                    return ToSyteLixDetails(poiId, groupId, mobileId, colorIndex, topRecognition)
                }
            }
        }
    }

    data class ToSearchCustomWeed(
        val selectedEppoCode: String?,
    ) : BaseNavAction<EppoCodeClusterDestination, SearchCustomWeedDestination>(SearchCustomWeedDestination) {

        /**
         * module is always 0 for this route and is not carried in the parcel.
         */
        override val route: NavDirections get() =
            EppoCodeClusterNavigation.toSearchCustomResult(
                SearchCustomResultContextModel(
                    selectedEppoCode = selectedEppoCode,
                    module = 0
                )
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(selectedEppoCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToSearchCustomWeed> {
                override fun newArray(size: Int) = arrayOfNulls<ToSearchCustomWeed>(size)
                override fun createFromParcel(parcel: Parcel): ToSearchCustomWeed {
                    // readString returns null when null was written, which matches the nullable
                    // selectedEppoCode.
                    val selectedEppoCode = parcel.readString()
                    return ToSearchCustomWeed(selectedEppoCode)
                }
            }
        }
    }


}
