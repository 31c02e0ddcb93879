/*
 * Reads and writes the locales held in an Android Configuration. One locale comes from the first
 * entry of the compat list, and the full list is converted to a Kotlin List. Writing uses the
 * single-locale setter below API N and a LocaleList from N on.
 */
package com.jalnenor.scoutingapp.extensions

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import component.util.toLocaleList
import java.util.Locale
import app.support.Logger

fun Configuration.getLocale(): Locale {
    // Index 0 gives null when the list is empty, so the function logs a warning and falls back to
    // English.
    val result = ConfigurationCompat.getLocales(this)[0]
    return if (result != null)
        result
    else {
        Logger.w("ConfigurationCompat.getLocales() returned empty Locale List")
        Locale.ENGLISH
    }
}

fun Configuration.getLocales2(): List<Locale> {
    val localeListCompat = ConfigurationCompat.getLocales(this)
    return localeListCompat.toLocaleList()
}

fun Configuration.setLocales(locales: List<Locale>) {
    // first() throws on an empty list, so callers must pass at least one locale; below API N only
    // this first locale is applied.
    val firstLocale = locales.first()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        this.setLocale(firstLocale)
    } else {
        this.setLocales(LocaleList(*locales.toTypedArray()))
    }
}
