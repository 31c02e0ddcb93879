/*
 * Packs the inputs of the Sytelix recognition comparison screen into a ContextModel that can be
 * written to and rebuilt from a Parcel. writeToParcel emits fields in a fixed sequence and
 * CREATOR.createFromParcel consumes them in the same sequence. The two must change together,
 * because a Parcel has no field names and any shift misreads every later value.
 */
package com.jalnenor.scoutingapp.usecase.poi.comparerecognition.sytelix.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.models.navigation.ContextModel

import app.poi.sytelix.WeedBoundingBox
import recognition.ProbabilityRecognition

data class CompareSytelixRecognitionContextModel(
        val poiId: Long,
        val suggestionGroup: SuggestionGroup,
        val bucket: PhotoBucket,
        val recognition: ProbabilityRecognition,
        val recognitionResultId: Long,
        val photoPath: String?,
        val boundingBoxes: List<WeedBoundingBox>,
        val photoArShape: Shape
) : ContextModel {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * suggestionGroup, recognition and each box call writeToParcel directly and carry no class
     * header, so createFromParcel reads them with their creators; bucket and photoArShape use
     * writeParcelable and are read with readParcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(poiId)
        suggestionGroup.writeToParcel(out, flags)
        out.writeParcelable(bucket, flags)
        recognition.writeToParcel(out, flags)
        out.writeLong(recognitionResultId)
        out.writeString(photoPath)
        // The list is stored as its size followed by the boxes. For example, two boxes write 2 and
        // then two box payloads, and an empty list writes only 0.
        out.writeInt(boundingBoxes.size)
        boundingBoxes.forEach { it.writeToParcel(out, flags) }
        out.writeParcelable(photoArShape, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompareSytelixRecognitionContextModel> =
                object : Parcelable.Creator<CompareSytelixRecognitionContextModel> {
                    override fun createFromParcel(parcel: Parcel): CompareSytelixRecognitionContextModel {
                        return CompareSytelixRecognitionContextModel(
                                parcel.readLong(),
                                SuggestionGroup.CREATOR.createFromParcel(parcel),
                                parcel.readParcelable<PhotoBucket>(
                                        CompareSytelixRecognitionContextModel::class.java.classLoader
                                )!!,
                                parcelableCreator<ProbabilityRecognition>().createFromParcel(parcel),
                                parcel.readLong(),
                                parcel.readString(),
                                mutableListOf<WeedBoundingBox>().apply {
                                    // repeat runs readInt() times, rebuilding the boxes in their
                                    // written order; the count must come right before the boxes to
                                    // keep the stream aligned.
                                    repeat(parcel.readInt()) {
                                        add(WeedBoundingBox.CREATOR.createFromParcel(parcel))
                                    }
                                },
                                parcel.readParcelable<Shape>(
                                        CompareSytelixRecognitionContextModel::class.java.classLoader
                                )!!
                        )
                    }

                    override fun newArray(size: Int): Array<CompareSytelixRecognitionContextModel?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
