/*
 * Chooses which pre-scaled photo file suffix to load so that one cell of a three-column grid is
 * covered. The choice is based on screen width, padding and spacing resources, and it is computed
 * once per instance and cached.
 */
package app.core.tasks

import android.content.Context
import com.jalnenor.cs.scouting.R

class TripPhotoSizer(
        context: Context
) {
    private val resources = context.resources
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.padding_regular)
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.trip_photo_horizontal_space)
    private val columns = 3

    private var cachedVariant: String? = null

    /**
     * Example: width 1080, padding 48 and spacing 24 give 984, then 936 after spacing, then 312
     * per column. 104, 156 and 208 fall short, so "3x.jpg" is returned.
     */
    private fun chooseImageVariant(): String {
        val someWidth = resources.displayMetrics.widthPixels
        val paddingAddedWidth = someWidth - (horizontalPadding * 2)
        val spaceTakenForSpacing = spacing * (columns - 1)
        val availableSpaceForColumns = paddingAddedWidth - spaceTakenForSpacing
        // Integer division, so any leftover pixels are dropped.
        val idealColumnWidth = availableSpaceForColumns / columns

        val availableVariants = listOf(
                "1x.jpg" to 104f,
                "1.5x.jpg" to 156f,
                "2x.jpg" to 208f,
                "3x.jpg" to 312f,
                "4x.jpg" to 416f
        )

        for (i in 0 until availableVariants.size) {
            val lastItem = availableVariants[availableVariants.lastIndex]

            // The largest variant is returned whenever no smaller one reaches the column width.
            if(i == availableVariants.lastIndex){
                return lastItem.first
            }

            val variant = availableVariants[i]

            if(variant.second.toInt() >= idealColumnWidth){
                return variant.first
            }
        }

        return "1x.jpg"
    }

    fun getImageVariant(): String {
        var variant = cachedVariant

        if (variant == null) {
            variant = chooseImageVariant()
            cachedVariant = variant
        }

        return variant
    }

    companion object SizerCompanion {
        const val DEFAULT_ITEM_COUNT = 8
    }
}
