/*
 * Picks a thumbnail drawable for each Component and derives its label from that drawable's
 * resource entry name through the ResourceProvider.
 */
package app.core.tasks

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component

class ComponentThumbnailProvider(
        private val resourceProvider: ResourceProvider
): ComponentImageSource {

    override fun getImageResId(component: Component) =
        when (component) {
            Component.YELLOW_TRAP ->
                R.drawable.ic_yellow_trap_thumbnail
            Component.PHEROMONE_TRAP ->
                R.drawable.ic_pheromone_trap_thumbnail
            else ->
                R.drawable.ic_image_black_24dp
        }

    /**
     * The label follows the image choice, so every component without its own thumbnail shares the
     * fallback drawable's entry name.
     */
    override fun getLabel(component: Component) = resourceProvider.getResourceEntryName(getImageResId(component))
}
