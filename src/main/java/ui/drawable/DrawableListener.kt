/*
 * Drawable lifecycle callbacks with empty defaults, so implementers override only the events they
 * need.
 */
package ui.drawable

import android.graphics.drawable.Drawable

@Suppress("UNUSED_PARAMETER")
public interface DrawableListener {

    public fun onDrawableStart(drawable: Drawable) { }

    public fun onDrawableReady(drawable: Drawable) { }

    public fun onDrawableCleared(drawable: Drawable) { }

}
