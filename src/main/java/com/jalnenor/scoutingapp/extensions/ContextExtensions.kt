/*
 * Context helpers that fetch the LocationManager, convert dp to pixels with the display density,
 * and read the current locale.
 */
package com.jalnenor.scoutingapp.extensions

import android.content.Context
import android.location.LocationManager
import android.util.TypedValue
import androidx.core.content.ContextCompat
import java.util.Locale

/** Get system [LocationManager] instance.
 */
val Context.locationManager: LocationManager
    get() = ContextCompat.getSystemService(this, LocationManager::class.java)
        ?: throw RuntimeException("Cannot obtain LocationManager")

/**
 * Scales by the display density; for example, 16 dp at density 2.0 gives 32 px.
 */
fun Context.toPixels(dip: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, this.resources.displayMetrics)
}

fun Context.toPixels(dp: Int) = toPixels(dp.toFloat())

/**
 * Goes through Configuration.getLocale, so an empty locale list yields English.
 */
fun Context.getLocale(): Locale = resources.configuration.getLocale()
