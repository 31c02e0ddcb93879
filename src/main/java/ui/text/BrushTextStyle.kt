/*
 * Character span that paints text with a ShaderBrush at a given alpha. The shader is built from
 * the Size passed to setColor, so until setColor is called only the alpha is applied. A null
 * TextPaint is ignored.
 */
package ui.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import paint.applyPaintAlpha

internal class BrushTextStyle(
  private val brush : ShaderBrush,
  private val alpha : Float
) : CharacterStyle(), UpdateAppearance {

  private var color : Size? = null

  override fun updateDrawState(tp: TextPaint?) {

    tp?.let {
      color?.let { packedColor ->
        it.shader = brush.createShader(packedColor)
      }
      applyPaintAlpha(it, alpha)
    }

  }

  fun setColor(pColor : Size) {
    color = pColor
  }
}
