/*
 * Wraps a DateFrameType with a title and a click handler; an entry is selected when the passed
 * type equals its own.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

data class DateFrameFilter(
    val dateFrameTitle: String,
    val dateFrameType: DateFrameType,
    private val onClick: (DateFrameType) -> Unit,
) {

    /**
     * Preset objects carry a null dateFrame, so they always show their title.
     */
    val dateFrame: String
        get() = dateFrameType.dateFrame?.toString() ?: dateFrameTitle

    fun isSelected(selectedDateFrameType: DateFrameType) = selectedDateFrameType == dateFrameType

    fun isEditable(selectedDateFrameType: DateFrameType) =
        dateFrameType.isCustomizable && isSelected(selectedDateFrameType)

    fun onClick() = onClick.invoke(dateFrameType)
}
