package app.results.preview

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData

import java.time.OffsetDateTime

import app.core.tasks.ComponentTitleProvider
import format.DayAndDateFormatter
import results.viewdata.adapter.PoiPreviewDateHeaderViewDataAdapter
import results.viewdata.adapter.PoiPreviewHeaderViewDataAdapter

/**
 * Picks a factory by the exact runtime class of the preview's component and also builds the date
 * and POI headers.
 */
class PoiPreviewViewDataMapper(
    private val poiPreviewViewDataFactory: Map<Class<out Component>, PoiPreviewViewDataFactory>,
    private val withDayOfWeekDateFormatter: DayAndDateFormatter,
    private val componentDisplayTitleProvider: ComponentTitleProvider
) : PoiPreviewViewDataFactory {

    /**
     * Creates a [PoiPreviewViewData] for the given [PoiPreview].
     *
     * @param poiPreview The [PoiPreview] to create the [PoiPreviewViewData] from.
     * @param clickAction The action to be executed when the [PoiPreviewViewData] is clicked.
     */
    override fun create(poiPreview: PoiPreview, clickAction: () -> Unit): PoiPreviewViewData {
        // The lookup uses the exact class, not supertypes, so a subclass of a registered component
        // is not matched. Any component without an entry throws NullPointerException here.
        return poiPreviewViewDataFactory[poiPreview.component.javaClass]!!.create(poiPreview, clickAction)
    }

    /**
     * Creates a [PoiPreviewDateHeaderViewData] for the given [date].
     *
     * @param date The date to create the [PoiPreviewDateHeaderViewData] for.
     */
    fun createDateHeader(date: OffsetDateTime): PoiPreviewDateHeaderViewData {
        // Only the local date is kept and the time and offset are dropped. For example, 08:00 and
        // 22:00 on the same calendar day give equal header dates.
        return PoiPreviewDateHeaderViewDataAdapter(date.toLocalDate(), withDayOfWeekDateFormatter)
    }

    /**
     * Creates a [PoiPreviewHeaderViewData] for the given [component].
     *
     * @param component The component to create the [PoiPreviewHeaderViewData] for.
     * @param correspondingPoiId The POI id of the component.
     */
    fun createPoiHeader(component: Component, correspondingPoiId: Long): PoiPreviewHeaderViewData {
        // The adapter takes the POI id first, then the component.
        return PoiPreviewHeaderViewDataAdapter(correspondingPoiId, component, componentDisplayTitleProvider)
    }
}
