/*
 * Builds the header item that names the component of one point of interest, with its title taken
 * from the title provider once, at construction.
 */
package results.viewdata.adapter

import app.core.tasks.ComponentTitleProvider
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData

class PoiPreviewHeaderViewDataAdapter(
        override val correspondingPoiId: Long,
        private val component: Component,
        componentNameProvider: ComponentTitleProvider
) : PoiPreviewHeaderViewData {
    override val title: String = componentNameProvider.titleOf(component)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PoiPreviewHeaderViewDataAdapter

        // Content equality uses only the title. Two headers for different points with the same
        // title are therefore equal, yet isSameAs tells them apart.
        if (title != other.title) return false

        return true
    }

    /**
     * Identity needs both the component and the owning point id to match.
     */
    override fun isSameAs(other: ListItem): Boolean = other is PoiPreviewHeaderViewDataAdapter &&
            component == other.component &&
            correspondingPoiId == other.correspondingPoiId

    /**
     * Hashes only the title, which matches what equals compares.
     */
    override fun hashCode(): Int = title.hashCode()
}
