/*
 * Gives a Paddings with all its defaults unless a provider overrides it.
 */
package app.appearance.theme

import androidx.compose.runtime.staticCompositionLocalOf

val defaultPaddings = staticCompositionLocalOf { Paddings() }
