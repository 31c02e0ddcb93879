package com.jalnenor.scoutingapp.core.usecase.common.view

import android.os.Build
import androidx.annotation.ColorInt

data class StatusBarColor(
    @ColorInt val primaryColor: Int,
    @ColorInt val secondaryColor: Int,
    private val primaryColorIsLight: Boolean
) {
    // Below API 23 a light primary color is replaced by the secondary color.
    @ColorInt
    fun resolveColor(): Int {
        // Example: on API 21 with primaryColorIsLight true, secondaryColor is returned; on API 23
        // and up, always primaryColor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M &&
            primaryColorIsLight
        ) {
            return secondaryColor
        }
        return primaryColor
    }

    fun isPrimaryColorLight(): Boolean {
        return primaryColorIsLight
    }
}
