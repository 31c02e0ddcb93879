/*
 * Builds the chip models used to pick filters: components become ComponentFilter entries with
 * fixed icons, titles, backgrounds and sort keys, and date frames become a fixed list of six
 * DateFrameFilter entries with localized titles. The same onClick lambda is handed to every entry,
 * so one handler receives whichever Component or DateFrameType was tapped. Only mapDateFrames
 * reads strings through the ResourceProvider, and it resolves them again on each call.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component

class FilterMapper(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Maps each component, then sorts by orderId ascending; sortedBy is stable, so entries sharing
     * an orderId keep their input order. Example: [NITROGEN_STATUS, EMERGENCE_ANALYSIS] maps to
     * orderIds [7, 1] and is returned in the order [1, 7]. An empty list yields an empty list.
     */
    fun mapComponentsList(components: List<Component>, onClick: (Component) -> Unit) =
        components.map {
            mapComponent(
                component = it,
                onClick = onClick
            )
        }
            .sortedBy { it.orderId }

    /**
     * Picks a fixed orderId and resources for each known Component; every branch uses the same
     * unselected background.
     */
    private fun mapComponent(component: Component, onClick: (Component) -> Unit): ComponentFilter =
        when (component) {

            // The orderId set here decides the entry's position after mapComponentsList sorts,
            // whatever the input order.
            Component.EMERGENCE_ANALYSIS -> {
                ComponentFilter(
                    orderId = 1,
                    iconResId = R.drawable.background_filter_emergence_analysis,
                    titleResId = R.string.radar_filters_emergence_analysis,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_emergence_selected,
                    component = component,
                    onClick = onClick
                )
            }

            Component.DISEASE_IDENTIFICATION -> {
                ComponentFilter(
                    orderId = 2,
                    iconResId = R.drawable.background_filter_disease_recognition,
                    titleResId = R.string.radar_filters_disease_recognition,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_disease_selected,
                    component = component,
                    onClick = onClick
                )
            }

            Component.YELLOW_TRAP -> {
                ComponentFilter(
                    orderId = 3,
                    iconResId = R.drawable.background_filter_yellow_trap_analysis,
                    titleResId = R.string.radar_filters_yellow_trap_analysis,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_yellow_trap_selected,
                    component = component,
                    onClick = onClick
                )
            }

            Component.PHEROMONE_TRAP -> {
                ComponentFilter(
                    orderId = 4,
                    iconResId = R.drawable.background_filter_yellow_trap_analysis,
                    titleResId = R.string.radar_filters_pheromone_trap_analysis,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_yellow_trap_selected,
                    component = component,
                    onClick = onClick
                )
            }

            // Both weed components collapse to one entry bound to WEED_IDENTIFICATION, so tapping
            // either reports WEED_IDENTIFICATION and selection is judged by its value; if both are
            // in the input, two equal filters with orderId 6 are returned.
            Component.WEED_IDENTIFICATION,
            Component.MULTI_WEED_IDENTIFICATION -> {
                ComponentFilter(
                    orderId = 6,
                    iconResId = R.drawable.background_filter_weeds_identification,
                    titleResId = R.string.radar_filters_weed_identification,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_weed_selected,
                    component = Component.WEED_IDENTIFICATION,
                    onClick = onClick
                )
            }

            Component.NITROGEN_STATUS -> {
                ComponentFilter(
                    orderId = 7,
                    iconResId = R.drawable.background_filter_nitrogen_status,
                    titleResId = R.string.radar_filters_nitrogen_status,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_nitrogen_selected,
                    component = component,
                    onClick = onClick
                )
            }

            else -> {
                // Any component not named above gets orderId 8, so it sorts after all named ones,
                // but keeps its own value for clicks and selection.
                ComponentFilter(
                    orderId = 8,
                    iconResId = R.drawable.background_filter_nitrogen_status,
                    titleResId = R.string.radar_filters_nitrogen_status,
                    defaultBackgroundResId = R.drawable.background_filter_component_unselected,
                    selectedBackgroundResId = R.drawable.background_filter_component_nitrogen_selected,
                    component = component,
                    onClick = onClick
                )
            }
        }

    /**
     * Returns six entries in fixed order: the five presets, then a custom range. editedDateFrame
     * is kept only if it is a CustomRange; any other value, or null, gives a fresh CustomRange()
     * with no dateFrame, which shows the select-date-frame title. Keeping an edited CustomRange(x)
     * matters because DateFrameFilter.isSelected uses equality: a selected CustomRange(x) matches
     * only an entry holding the same x, and that entry then shows x's text instead of the title.
     * Example: editedDateFrame = Last7Days still yields CustomRange() as the sixth entry.
     */
    fun mapDateFrames(
        onClick: (DateFrameType) -> Unit,
        editedDateFrame: DateFrameType? = null
    ) =
        listOf(
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_24_hours),
                dateFrameType = DateFrameType.Last24Hours,
                onClick = onClick
            ),
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_7_days),
                dateFrameType = DateFrameType.Last7Days,
                onClick = onClick
            ),
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_15_days),
                dateFrameType = DateFrameType.Last15Days,
                onClick = onClick
            ),
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_30_days),
                dateFrameType = DateFrameType.Last30Days,
                onClick = onClick,
            ),
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_90_days),
                dateFrameType = DateFrameType.Last90Days,
                onClick = onClick
            ),
            DateFrameFilter(
                dateFrameTitle = resourceProvider.getString(R.string.radar_filters_select_date_frame),
                dateFrameType = editedDateFrame as? DateFrameType.CustomRange
                    ?: DateFrameType.CustomRange(),
                onClick = onClick
            )
        )
}
