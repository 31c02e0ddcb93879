/*
 * Describes the SMS verification screen as a parcelable navigation destination with no outgoing
 * actions. It writes one placeholder int, and CREATOR consumes that int and hands back the same
 * singleton, so the destination's only data is its R.id value.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object SmsVerificationDestination : Destination2 {

    override val id: Int =  R.id.smsVerificationFragment

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value; the instance itself is a singleton
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SmsVerificationDestination> {
        override fun newArray(size: Int) = arrayOfNulls<SmsVerificationDestination>(size)
        override fun createFromParcel(parcel: Parcel): SmsVerificationDestination {
            // Skip the placeholder value
            parcel.readInt()
            return SmsVerificationDestination
        }
    }


}
