package com.jalnenor.scoutingapp.bindings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import com.jalnenor.scoutingapp.databinding.ResultThumbnailBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The result thumbnail's badge is tinted without a mutate(), so the tint goes to every drawable that shares the state of
 * the badge's background: with a background of its own, a white background elsewhere (a dialog's window) stays white.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbnailBadgeTintTest {

    @Test
    fun theBadgesTintLeavesAWhiteBackgroundElsewhereWhite() {
        val context = RuntimeEnvironment.getApplication()
        ResultThumbnailBinding.inflate(LayoutInflater.from(context)).executePendingBindings()
        val white = context.getDrawable(android.R.color.white)!!.apply { setBounds(0, 0, 1, 1) }
        val pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        white.draw(Canvas(pixel))
        assertEquals(Integer.toHexString(Color.WHITE), Integer.toHexString(pixel.getPixel(0, 0)))
    }
}
