package ui.transition

import android.graphics.drawable.Drawable
import ui.drawable.DrawableListener

/**
 * A target for an image request that exposes the [Drawable] it currently shows, so that
 * transitions can start from it.
 */
interface Target2 : DrawableListener {

    /** The [Drawable] currently shown by this target. */
    fun getDrawable(): Drawable?
}
