package graphics

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws the drawable resource into a bitmap of its intrinsic size, a mutable copy of its own, since callers draw on it.
 */
fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap =
    ContextCompat.getDrawable(context, resId)!!.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
