/*
 * Packs the inputs of the disease recognition comparison screen into a ContextModel that can be
 * written to and rebuilt from a Parcel. writeToParcel emits the six fields in declaration order
 * and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.navigation.ContextModel

import recognition.ProbabilityRecognition

data class LandaViaRecognitionContextModel(
        val poiId: Long,
        val bucket: PhotoBucket,
        val recognition: ProbabilityRecognition,
        val recognitionResultId: Long,
        val photoPath: String?,
        val selectedEppoCode: String?
) : ContextModel {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * bucket goes through writeParcelable, which records its class before its data, while
     * recognition writes its own fields with no header; the reader must use readParcelable for
     * bucket and the parcelize creator for recognition.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(poiId)
        out.writeParcelable(bucket, flags)
        recognition.writeToParcel(out, flags)
        out.writeLong(recognitionResultId)
        // writeString keeps null, so a missing photo path or EPPO code comes back as null.
        out.writeString(photoPath)
        out.writeString(selectedEppoCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LandaViaRecognitionContextModel> =
                object : Parcelable.Creator<LandaViaRecognitionContextModel> {
                    override fun createFromParcel(parcel: Parcel): LandaViaRecognitionContextModel {
                        // The !! on bucket only fails if the parcel holds null there, which
                        // writeToParcel never writes because bucket is non-null.
                        return LandaViaRecognitionContextModel(
                                parcel.readLong(),
                                parcel.readParcelable<PhotoBucket>(
                                        LandaViaRecognitionContextModel::class.java.classLoader
                                )!!,
                                parcelableCreator<ProbabilityRecognition>().createFromParcel(parcel),
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<LandaViaRecognitionContextModel?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
