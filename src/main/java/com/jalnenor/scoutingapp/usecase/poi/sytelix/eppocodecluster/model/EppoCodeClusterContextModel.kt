/*
 * Navigation context for a photo bucket screen narrowed to one EPPO code cluster of a POI,
 * parcelled by hand. The secondary constructor copies every field of an existing
 * PhotoBucketScreenContextModel.Local and adds the cluster code. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: poiId, cluster code, last photo, group
 * id, mobile id, palette index, top recognition.
 */
package com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.ContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.ProbabilityRecognition

data class EppoCodeClusterContextModel(
    override val poiId: Long,
    val clusterEppoCode: String,
    override var lastSelectedPhoto: Photo? = null,
    override val groupId: Int? = null,
    override val mobileId: String? = null,
    override val colorPaletteIndex: Int? = null,
    override val topRecognition: ProbabilityRecognition? = null
) : ContextModel, PhotoBucketScreenContextModel.Local {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EppoCodeClusterContextModel> {
            override fun createFromParcel(parcel: Parcel) = EppoCodeClusterContextModel(
                poiId = parcel.readLong(),
                clusterEppoCode = parcel.readString()!!,
                lastSelectedPhoto = parcel.readParcelable(EppoCodeClusterContextModel::class.java.classLoader),
                groupId = parcel.run {
                    // Reads the presence flag: 0 gives null, and any other value means an int
                    // follows. For example, 1 then 42 gives groupId 42.
                    when (readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                mobileId = parcel.readString(),
                colorPaletteIndex = parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                topRecognition = parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> parcelableCreator<ProbabilityRecognition>().createFromParcel(parcel)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<EppoCodeClusterContextModel?>(size)
        }
    }

    constructor(
        photoBucketScreenContextModel: PhotoBucketScreenContextModel.Local,
        clusterEppoCode: String
    ) : this(
        poiId = photoBucketScreenContextModel.poiId,
        clusterEppoCode = clusterEppoCode,
        lastSelectedPhoto = photoBucketScreenContextModel.lastSelectedPhoto,
        groupId = photoBucketScreenContextModel.groupId,
        mobileId = photoBucketScreenContextModel.mobileId,
        colorPaletteIndex = photoBucketScreenContextModel.colorPaletteIndex,
        topRecognition = photoBucketScreenContextModel.topRecognition
    )

    // Nullable values other than strings and parcelables are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(poiId)
        out.writeString(clusterEppoCode)
        // writeParcelable also records the class name, which readParcelable uses with this class's
        // loader when reading back.
        out.writeParcelable(lastSelectedPhoto, flags)

        // apply returns its non-null receiver, so the elvis branch writes the 0 flag only when
        // groupId is null.
        groupId?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

        out.writeString(mobileId)

        colorPaletteIndex?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

        topRecognition?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents() = 0
}
