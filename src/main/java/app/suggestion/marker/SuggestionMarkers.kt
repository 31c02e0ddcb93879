/*
 * Turns suggestion groups into WeedBoundingBox markers for drawing. buildMarkers walks the groups
 * in list order and passes each one, with its list position, to createMarker. createMarker reads
 * the geometry, picks a color through resolveMarkerColor and records which color index to persist.
 * Groups whose createMarker result is null are left out of the returned list, so the output can be
 * shorter than the input.
 */
package app.suggestion.marker

import app.core.resources.mapAllNonNull4
import app.di.params.ColorPalette
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup

class SuggestionMarkers {

    /**
     * The box is built inside the lambda given to mapAllNonNull4 from x, y, width and height.
     * index is the group's position in the caller's list and serves both as the palette fallback
     * and as the stored colorIndex. selected defaults to false.
     */
    fun createMarker(
            item: SuggestionGroup,
            index: Int,
            markerContentDescription: String,
            poiId: Long?,
            markerColorOverridden: Boolean = false,
            overriddenMarkerColorIndex: Int? = null,
            selected: Boolean = false): WeedBoundingBox? = mapAllNonNull4(item.x, item.y, item.width, item.height) { x, y, width, height ->
        val groupId = item.groupId?.toInt()
        val color = resolveMarkerColor(markerColorOverridden, overriddenMarkerColorIndex, groupId, index)
        // contentDescription appends item.groupId through a string template, so a null groupId
        // shows up as the text "null".
        WeedBoundingBox(
                startX = x,
                startY = y,
                width = width,
                height = height,
                color = color,
                contentDescription = "$markerContentDescription ${item.groupId}",
                selected = selected,
                poiId = poiId,
                groupId = groupId,
                mobileId = item.mobileId,
                // persist original index for new boxes or persisted override index if marker color is overridden
                colorIndex = if (markerColorOverridden) overriddenMarkerColorIndex else index
        )
    }

    /**
     * An override always wins over group-based coloring. An override that has no index falls back
     * to the palette default, not to the group color.
     */
    private fun resolveMarkerColor(markerColorOverridden: Boolean, overriddenMarkerColorIndex: Int?, groupId: Int?, index: Int): Int {
        return if (markerColorOverridden) {
            if (overriddenMarkerColorIndex != null) {
                ColorPalette.colorAt(overriddenMarkerColorIndex)
            } else {
                ColorPalette.getDefaultColor()
            }
        } else {
            ColorPalette.colorFor(groupId, index)
        }
    }

    /**
     * Positions come from the full input list, so skipped groups leave gaps: if the second of
     * three groups is dropped, the markers carry indexes 0 and 2. Every marker gets the same
     * poiId, description and override settings.
     */
    fun buildMarkers(
            suggestionGroups: List<SuggestionGroup>,
            poiId: Long?,
            markerContentDescription: String,
            markerColorOverridden: Boolean,
            overriddenMarkerColorIndex: Int?
    ): List<WeedBoundingBox> = suggestionGroups.mapIndexedNotNull { index, group: SuggestionGroup ->
        createMarker(
                item = group,
                index = index,
                markerContentDescription = markerContentDescription,
                poiId = poiId,
                markerColorOverridden = markerColorOverridden,
                overriddenMarkerColorIndex = overriddenMarkerColorIndex

        )
    }

}
