package graphics

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws the drawable resource into a bitmap of its intrinsic size.
 */
fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap =
    ContextCompat.getDrawable(context, resId)!!.toBitmap()
