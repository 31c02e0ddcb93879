/*
 * Holds one consent record as an immutable value that implements ConsentModel and can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * order, and Creator.createFromParcel reads them back in that same order to rebuild an equal
 * instance. Booleans travel as ints, category as a nested Parcelable and body as a Serializable.
 * createFrom turns any ConsentModel implementation into this parcelable form.
 */
package com.jalnenor.scoutingapp.usecase.consents.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory

/**
 * Consent model which has [version], [country] and [language] fields as [String].
 */
data class SingleConsentDomainModel(
    /** @see [ConsentModel.version] */
    override val version: String,

    /** @see [ConsentModel.country] */
    override val country: String,

    /** @see [ConsentModel.language] */
    override val language: String,

    /** @see [ConsentModel.deviceDecisionTimestamp] */
    override val deviceDecisionTimestamp: Long,

    /** @see [ConsentModel.serverDecisionTimestamp] */
    override val serverDecisionTimestamp: Long,

    /** @see [ConsentModel.isAccepted] */
    override val isAccepted: Boolean,

    /** @see [ConsentModel.category] */
    override val category: ConsentCategory,

    /** @see [ConsentModel.type] */
    override val type: String,

    /** @see [ConsentModel.priority] */
    override val priority: Int,

    /** @see [ConsentModel.isRequired] */
    override val isRequired: Boolean,

    /** @see [ConsentModel.isCheckable] */
    override val isCheckable: Boolean,

    /** @see [ConsentModel.checksum] */
    override val checksum: String,

    /** @see [ConsentModel.body] */
    override val body: ConsentBody,

    /** @see [ConsentModel.displayName] */
    override val displayName: String,

    /** @see [ConsentModel.displayDescription] */
    override val displayDescription: String,

    /** @see [ConsentModel.isLibraryRequired] */
    override val isLibraryRequired: Boolean,

    /** @see [ConsentModel.defaultValue] */
    override val defaultValue: Boolean,

    /** @see [ConsentModel.isEnabled] */
    override val isEnabled: Boolean
) : ConsentModel, Parcelable {

    /**
     * Returning 0 tells Android the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format, so it must stay in step with createFromParcel. A
     * field added, removed or reordered in one place but not the other shifts every later read.
     * body goes through writeSerializable, so ConsentBody must be Serializable. category gets the
     * caller's flags passed on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(version)
            writeString(country)
            writeString(language)
            writeLong(deviceDecisionTimestamp)
            writeLong(serverDecisionTimestamp)
            // Each boolean is written as 1 or 0. The reader treats any non-zero int as true, so
            // true becomes 1 and reads back as true.
            writeInt(if (isAccepted) 1 else 0)
            writeParcelable(category, flags)
            writeString(type)
            writeInt(priority)
            writeInt(if (isRequired) 1 else 0)
            writeInt(if (isCheckable) 1 else 0)
            writeString(checksum)
            writeSerializable(body)
            writeString(displayName)
            writeString(displayDescription)
            writeInt(if (isLibraryRequired) 1 else 0)
            writeInt(if (defaultValue) 1 else 0)
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleConsentDomainModel> = Creator()

        /** Basic initializer which creates object with the same state */
        fun createFrom(model: ConsentModel): SingleConsentDomainModel {
            // Copies each property of the given model by name into a new instance. If the model is
            // already a SingleConsentDomainModel, the result is equal to it but is a separate
            // object.
            return with(model) {
                SingleConsentDomainModel(
                    version = version, country = country, language = language,
                    deviceDecisionTimestamp = deviceDecisionTimestamp,
                    serverDecisionTimestamp = serverDecisionTimestamp,
                    isAccepted = isAccepted, category = category, type = type,
                    priority = priority, isRequired = isRequired, isCheckable = isCheckable,
                    checksum = checksum, body = body, displayName = displayName,
                    displayDescription = displayDescription, isLibraryRequired = isLibraryRequired,
                    defaultValue = defaultValue, isEnabled = isEnabled
                )
            }
        }
    }

    /**
     * Rebuilds instances from a parcel written by writeToParcel.
     */
    class Creator : Parcelable.Creator<SingleConsentDomainModel> {
        /**
         * Reads fields in exactly the write order. The !! operators and the cast to ConsentBody
         * throw if a value comes back null or of the wrong type, for example when a parcel was
         * written with a different field layout. ConsentCategory is resolved with this class's
         * class loader.
         */
        override fun createFromParcel(parcel: Parcel): SingleConsentDomainModel {
            return SingleConsentDomainModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable<ConsentCategory>(SingleConsentDomainModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as ConsentBody,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Android a typed array of the requested size with every slot null, ready to be
         * filled.
         */
        override fun newArray(size: Int): Array<SingleConsentDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
