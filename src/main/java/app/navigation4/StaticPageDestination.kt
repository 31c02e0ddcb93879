/*
 * Single destination reached by every static-page action, whatever page type they request.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object StaticPageDestination : Destination2 {

    @IdRes
    override val id: Int = R.id.staticPageFragment
}
