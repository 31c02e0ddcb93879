/*
 * A parcelable singleton destination whose only member is the photo tip fragment's resource id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object PhotoTipContextMenuItem : Destination2 {

    override val id: Int = R.id.photoTipFragment

}
