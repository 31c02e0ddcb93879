/*
 * Stands for the app language menu screen as one parcelable destination whose id is that
 * fragment's resource id. The creator reads back the marker int and returns the shared instance,
 * so an unparceled value is the very same object as the original.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R

class AppLanguageMenuDestination private constructor() : Destination2 {
    companion object {
        val instance = AppLanguageMenuDestination()
        @IdRes
        private val fragmentId = R.id.appLanguageMenuFragment

        @JvmField
        val CREATOR: Parcelable.Creator<AppLanguageMenuDestination> = AppLanguageMenuCreator()
    }

    override val id get() = fragmentId

    class AppLanguageMenuCreator : Parcelable.Creator<AppLanguageMenuDestination> {
        override fun createFromParcel(parcel: Parcel): AppLanguageMenuDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            return AppLanguageMenuDestination.instance
        }

        override fun newArray(size: Int): Array<AppLanguageMenuDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
