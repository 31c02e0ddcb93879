/*
 * Holds one consent record as a parcelable entity so it can be passed through Android parcels and
 * copied from any ConsentModel. The body is stored as two raw strings, a text and a content type,
 * and the parsed body is rebuilt from them each time an instance is built. createFrom splits a
 * model's body into those strings, and writeToParcel and Creator.createFromParcel move every
 * constructor field through a parcel in one shared order.
 */
package com.jalnenor.scoutingapp.usecase.consents.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentModel

data class ConsentEntity(
        override val type: String,
        override val version: String,
        override val country: String,
        override val language: String,
        override val deviceDecisionTimestamp: Long,
        override val serverDecisionTimestamp: Long,
        override val isAccepted: Boolean,
        override val category: ConsentCategory,
        override val priority: Int,
        override val isRequired: Boolean,
        override val isCheckable: Boolean,
        override val checksum: String,
        override val displayName: String,
        override val displayDescription: String,
        override val isLibraryRequired: Boolean,
        override val defaultValue: Boolean,
        override val isEnabled: Boolean,
        val bodyRaw: String,
        val contentType: String
) : ConsentModel, Parcelable {
    /**
     * Derived once at construction, so an instance made by createFrom or by createFromParcel
     * yields its body from the same two strings the original body held.
     */
    override val body: ConsentBody = ConsentBody.valueOf(contentType, bodyRaw)

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, and Creator.createFromParcel must read the same
     * sequence. Inserting, removing or reordering a write without doing the same there shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(version)
        out.writeString(country)
        out.writeString(language)
        out.writeLong(deviceDecisionTimestamp)
        out.writeLong(serverDecisionTimestamp)
        // Booleans go out as an int: 1 for true, 0 for false. Every boolean below uses the same
        // encoding.
        out.writeInt(if (isAccepted) 1 else 0)
        // The category is written as a nested Parcelable, and the caller's flags are passed on to
        // it.
        out.writeParcelable(category, flags)
        out.writeInt(priority)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (isCheckable) 1 else 0)
        out.writeString(checksum)
        out.writeString(displayName)
        out.writeString(displayDescription)
        out.writeInt(if (isLibraryRequired) 1 else 0)
        out.writeInt(if (defaultValue) 1 else 0)
        out.writeInt(if (isEnabled) 1 else 0)
        // The derived body property is never written; only bodyRaw and contentType cross the
        // parcel, and the constructor rebuilds body on the reading side.
        out.writeString(bodyRaw)
        out.writeString(contentType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConsentEntity> = Creator()

        /**
         * Copies every model field directly, except body, which is split into its text and
         * contentType. For example, a model with body text "abc" produces an entity with bodyRaw
         * "abc".
         */
        fun createFrom(model: ConsentModel): ConsentEntity {
            return ConsentEntity(
                    type = model.type,
                    version = model.version,
                    country = model.country,
                    language = model.language,
                    deviceDecisionTimestamp = model.deviceDecisionTimestamp,
                    serverDecisionTimestamp = model.serverDecisionTimestamp,
                    isAccepted = model.isAccepted,
                    category = model.category,
                    priority = model.priority,
                    isRequired = model.isRequired,
                    isCheckable = model.isCheckable,
                    checksum = model.checksum,
                    displayName = model.displayName,
                    displayDescription = model.displayDescription,
                    isLibraryRequired = model.isLibraryRequired,
                    defaultValue = model.defaultValue,
                    isEnabled = model.isEnabled,
                    bodyRaw = model.body.text,
                    contentType = model.body.contentType
            )
        }
    }

    class Creator : Parcelable.Creator<ConsentEntity> {

        /**
         * A boolean decodes as true for any non-zero int, so a written 1 becomes true and 0
         * becomes false. The !! on each read throws if the parcel yields null where a value is
         * expected. ConsentEntity's class loader is used to instantiate the nested
         * ConsentCategory.
         */
        override fun createFromParcel(parcel: Parcel): ConsentEntity {
            return ConsentEntity(
                    type = parcel.readString()!!, // Synchronize with writeToParcel
                    version = parcel.readString()!!,
                    country = parcel.readString()!!,
                    language = parcel.readString()!!,
                    deviceDecisionTimestamp = parcel.readLong(),
                    serverDecisionTimestamp = parcel.readLong(),
                    isAccepted = parcel.readInt() != 0,
                    category = parcel.readParcelable<ConsentCategory>(ConsentEntity::class.java.classLoader)!!,
                    priority = parcel.readInt(),
                    isRequired = parcel.readInt() != 0,
                    isCheckable = parcel.readInt() != 0,
                    checksum = parcel.readString()!!,
                    displayName = parcel.readString()!!,
                    displayDescription = parcel.readString()!!,
                    isLibraryRequired = parcel.readInt() != 0,
                    defaultValue = parcel.readInt() != 0,
                    isEnabled = parcel.readInt() != 0,
                    bodyRaw = parcel.readString()!!,
                    contentType = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ConsentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
