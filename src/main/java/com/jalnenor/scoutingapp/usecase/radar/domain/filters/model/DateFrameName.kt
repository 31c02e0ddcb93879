package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import kt.c_2

enum class DateFrameName {

    /**
     * Each annotation string equals its entry's name; renaming an entry leaves the string
     * unchanged.
     */
    @c_2("LAST_24_HOURS")
    LAST_24_HOURS,

    @c_2("LAST_7_DAYS")
    LAST_7_DAYS,

    @c_2("LAST_15_DAYS")
    LAST_15_DAYS,

    @c_2("LAST_30_DAYS")
    LAST_30_DAYS,

    @c_2("LAST_90_DAYS")
    LAST_90_DAYS,

    @c_2("CUSTOM_RANGE")
    CUSTOM_RANGE,
}
