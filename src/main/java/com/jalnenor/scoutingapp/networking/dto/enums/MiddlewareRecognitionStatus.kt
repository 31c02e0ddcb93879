/*
 * Lists recognition states with their string values and whether each is final. The states pass
 * through Android parcels by constant name.
 */
package com.jalnenor.scoutingapp.networking.dto.enums

import android.os.Parcel
import android.os.Parcelable

enum class MiddlewareRecognitionStatus(val state: String, val isFinal: Boolean) : Parcelable {
    CREATED("CREATED", false),
    SYNCHRONIZATION_COMPLETE("SYNCHRONIZATION_COMPLETE", false),
    EXECUTION_FAILED_WRONG_REQUEST("EXECUTION_FAILED_WRONG_REQUEST", true),
    NO_RESULTS_FOUND("NO_RESULTS_FOUND", true),
    RESULTS_READY("RESULTS_READY", true),
    ;

    /**
     * Only RESULTS_READY is positive, so NO_RESULTS_FOUND and EXECUTION_FAILED_WRONG_REQUEST are
     * final but not positive.
     */
    val isPositive: Boolean
        get() = when (this) {
            RESULTS_READY -> true
            else -> false
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the Kotlin constant name rather than state, which lets createFromParcel rebuild
        // the constant with valueOf.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<MiddlewareRecognitionStatus> {
        /**
         * A null string fails at the !! operator, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): MiddlewareRecognitionStatus =
            MiddlewareRecognitionStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MiddlewareRecognitionStatus?> =
            arrayOfNulls<MiddlewareRecognitionStatus>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiddlewareRecognitionStatus> = Creator()
    }
}
