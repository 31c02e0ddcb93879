package app.graphics.util

import a1.l_2
import a1.m_2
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
    fun getIntrinsicSize(drawable: Drawable,): Long { return DrawableUtils.calculateIntrinsicSize(drawable) }

    //endregion funcs

    //region helpers

    private fun calculateIntrinsicSize(drawable: Drawable,): Long {
        var result: Long = l_2.b.a()
        // Android reports -1 when a drawable has no intrinsic width or height; then the l_2.b.a()
        // default is kept.
        if (
            /* has defined intrinsic size */drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0
        ) {
            result = m_2.a(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        return result
    }

    //endregion helpers

}
