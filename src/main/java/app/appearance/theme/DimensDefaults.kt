/*
 * Builds three CardDimens presets that share every group except learn-more. They differ only in
 * the tear drop's initial height: 300 dp by default, 220 dp in the small preset and 400 dp in the
 * large one.
 */
package app.appearance.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val defaultDimens = CardDimens(
    core = Core(),
    elevation = Elevation(),
    fontSize = FontSize(),
    learnMore = LearnMoreDimen(),
    notifications = NotificationsDimen()
)

/**
 * copy keeps every other learn-more default and changes only the height.
 */
private val learnMoreSmall = LearnMoreDimen().copy(
    tearDropInitialHeight = 220.dp
)

private val learnMoreLarge = LearnMoreDimen().copy(
    tearDropInitialHeight = 400.dp
)

val smallDimens = CardDimens(
    core = Core(),
    elevation = Elevation(),
    fontSize = FontSize(),
    learnMore = learnMoreSmall,
    notifications = NotificationsDimen()
)

val largeDimens = CardDimens(
    core = Core(),
    elevation = Elevation(),
    fontSize = FontSize(),
    learnMore = learnMoreLarge,
    notifications = NotificationsDimen()
)

/**
 * Until a provider sets another value, readers get defaultDimens.
 */
val dimensLocal = staticCompositionLocalOf { defaultDimens }
