package ui.state

import androidx.annotation.StringRes

/**
 * A screen model that a search field binds to: the string resource of the field's hint.
 */
interface LifecycleSource {
    @get:StringRes
    val hintResId: Int
}
