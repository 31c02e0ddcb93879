package app.graphics.util

import androidx.compose.ui.geometry.Size
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

object DrawableUtils {
    //region data

    private val mainHandlerLazy by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    //endregion data

    //region getters

    @JvmStatic
    val mainHandler: Handler get() = mainHandlerLazy

    //endregion getters

    //region funcs

    @JvmStatic
    fun getIntrinsicSize(drawable: Drawable,): Size { return DrawableUtils.calculateIntrinsicSize(drawable) }

    //endregion funcs

    //region helpers

    private fun calculateIntrinsicSize(drawable: Drawable,): Size {
        var result: Size = Size.Unspecified
        // Android reports -1 when a drawable has no intrinsic width or height; then the Size.Unspecified
        // default is kept.
        if (
            /* has defined intrinsic size */drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0
        ) {
            result = Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        }
        return result
    }

    //endregion helpers

}
