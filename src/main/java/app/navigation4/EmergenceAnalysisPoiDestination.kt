/*
 * Registers the emergence analysis POI screen as a destination through its fragment resource id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object EmergenceAnalysisPoiDestination : Destination2 {
    override val id: Int = R.id.emergenceAnalysisPoiFragment
}
