/*
 * Parses a fixed list of 30 hex colors once, on first use of the object, into color ints. Callers
 * pick a color by index, which wraps around the list, or get a separate default color.
 */
package app.di.params

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorPalette {

    private val palette = parseColors(
        listOf(
            "#081C61",
            "#FF08EC",
            "#4FBCD5",
            "#FF5E00",
            "#8ACBE8",
            "#FF93FC",
            "#65FF9E",
            "#A600FF",
            "#0084FF",
            "#FF007F",
            "#38085C",
            "#FAD3D0",
            "#000000",
            "#C3ADFF",
            "#8A94C9",
            "#9B6701",
            "#90FF4B",
            "#FBC879",
            "#FFDA0A",
            "#FFC700",
            "#304DEB",
            "#DEEB30",
            "#DD78B2",
            "#FF0000",
            "#8E0507",
            "#FB8D74",
            "#808100",
            "#6D6D6D",
            "#F8A51B",
            "#83539B",
        )
    )

    private val defaultColor = Color.parseColor("#FFFFFF")

    private fun parseColors(colorStrings: List<String>): List<Int> =
        colorStrings.map { Color.parseColor(it) }

    @ColorInt
    fun colorAt(index: Int): Int {
        return palette[index % palette.size]
    }

    @ColorInt
    fun colorFor(groupId: Int?, itemOrderNumber: Int): Int = colorAt(groupId ?: itemOrderNumber)

    @ColorInt
    fun getDefaultColor(): Int = defaultColor
}
