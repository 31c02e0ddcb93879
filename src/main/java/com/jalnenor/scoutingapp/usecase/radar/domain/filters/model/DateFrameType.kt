/*
 * Models the date frame as five singleton presets plus a CustomRange that may carry a DateFrame;
 * presets compare by identity and CustomRange by its dateFrame, which DateFrameFilter.isSelected
 * relies on.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import com.jalnenor.scoutingapp.models.DateFrame

sealed class DateFrameType(
    open val dateFrame: DateFrame?,
    val dateFrameName: DateFrameName,
) {

    companion object {
        val default
            get() = Last30Days
    }

    object Last24Hours : DateFrameType(null, DateFrameName.LAST_24_HOURS)
    object Last7Days : DateFrameType(null, DateFrameName.LAST_7_DAYS)
    object Last15Days : DateFrameType(null, DateFrameName.LAST_15_DAYS)
    object Last30Days : DateFrameType(null, DateFrameName.LAST_30_DAYS)
    object Last90Days : DateFrameType(null, DateFrameName.LAST_90_DAYS)

    /**
     * Defaults to null, meaning a custom range with no chosen frame yet.
     */
    data class CustomRange(override val dateFrame: DateFrame? = null) :
        DateFrameType(dateFrame, DateFrameName.CUSTOM_RANGE)

    val isDefault
        get() = this is Last30Days

    val isCustomizable
        get() = this is CustomRange
}
