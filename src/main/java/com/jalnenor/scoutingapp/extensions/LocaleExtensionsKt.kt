/*
 * Locales match when equal, or when language and country agree regardless of variant.
 */
package com.jalnenor.scoutingapp.extensions

import java.util.Locale

fun Locale.matchesLocale(other: Locale) =
    this == other ||
            (this.country == other.country && this.language == other.language)
