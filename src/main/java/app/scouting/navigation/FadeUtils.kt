/*
 * Fades a LinearLayout in or out by animating its alpha to 1 or 0.
 */
package app.scouting.navigation

import android.widget.LinearLayout

fun fadeView(container: LinearLayout, visible: Boolean) {
    container.animate().alpha(if (visible) 1f else 0f)
}
