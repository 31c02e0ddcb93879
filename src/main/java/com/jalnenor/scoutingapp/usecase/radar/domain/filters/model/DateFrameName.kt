/*
 * Names each date-frame choice; each @SerializedName repeats its constant's name, so renaming a
 * constant keeps the JSON value unless the annotation is changed too.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import com.google.gson.annotations.SerializedName

enum class DateFrameName {

    @SerializedName("LAST_24_HOURS")
    LAST_24_HOURS,

    @SerializedName("LAST_7_DAYS")
    LAST_7_DAYS,

    @SerializedName("LAST_15_DAYS")
    LAST_15_DAYS,

    @SerializedName("LAST_30_DAYS")
    LAST_30_DAYS,

    @SerializedName("LAST_90_DAYS")
    LAST_90_DAYS,

    @SerializedName("CUSTOM_RANGE")
    CUSTOM_RANGE,
}
