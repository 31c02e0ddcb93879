/*
 * Turns a map element's kind, count and selection state into a marker Bitmap loaded from drawable
 * resources. createIcon is the only public entry point. It picks a per-category builder from the
 * element type and, for single elements, from the Component that the algorithm type string
 * converts to. Each builder loads a plain icon when the count is exactly one and otherwise hands
 * off to buildCountedIcon, which paints the count onto the enlarged "plus" drawable for selected
 * markers. Types and components without an icon set fall back to the unselected weed icon.
 */
package app.radar.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import graphics.loadBitmap
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoElementType

/**
 * Holds no state, and every member sits in the companion object, so callers use
 * MapIcons.createIcon without an instance.
 */
class MapIcons {
    companion object {

        /**
         * Exactly one element gives the big or small disease drawable depending on selection. Any
         * other count, including zero or a negative value, goes to the plus variants.
         */
        private fun buildDiseaseIcon(elementCount: Int, context: Context, selected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(
                        iconSelected = R.drawable.ic_map_disease_identification_big,
                        iconUnselected = R.drawable.ic_map_disease_identification,
                        selected
                    )
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_disease_identification_plus,
                    selectedIcon = R.drawable.ic_map_disease_identification_big_plus,
                    elementCount = elementCount, context = context, selected = selected
                )
            }
        }

        /**
         * Emergence counterpart of buildDiseaseIcon; only the drawable ids differ.
         */
        private fun buildEmergenceIcon(elementCount: Int, context: Context, selected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(
                        iconSelected = R.drawable.ic_map_emergence_analysis_big,
                        iconUnselected = R.drawable.ic_map_emergence_analysis,
                        selected
                    )
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_emergence_analysis_plus,
                    selectedIcon = R.drawable.ic_map_emergence_analysis_big_plus,
                    elementCount = elementCount, context = context, selected = selected
                )
            }
        }

        /**
         * Unselected markers get the plain plus drawable with no number. Selected ones get the
         * count drawn in black, centred in a box 24 dp wide and 27 dp high that starts 42 dp from
         * the left edge of the selected drawable.
         */
        private fun buildCountedIcon(unselectedIcon: Int, selectedIcon: Int, elementCount: Int, context: Context, selected: Boolean): Bitmap {

            if (!selected) {
                return loadBitmap(context, unselectedIcon)
            }

            //count is displayed only if icon is selected
            val count = formatCount(elementCount)
            // Density converts the dp constants and the text size below into pixels; for example,
            // it is 2.0 on an xhdpi screen.
            val scale = context.resources.displayMetrics.density

            val icon = loadBitmap(context, selectedIcon)

            // The Canvas draws straight into the loaded bitmap, so loadBitmap must return a
            // mutable bitmap, or the Canvas constructor throws.
            val canvas = Canvas(icon)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.BLACK
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            // At density 2, "7" gets 24 px text and "999+" gets 20 px.
            paint.textSize = textSize(count) * scale

            val bounds = Rect()
            // Measures the glyphs' actual bounding box, which is then used to centre the text in
            // both directions.
            paint.getTextBounds(count, 0, count.length, bounds)
            // Centres horizontally in the 24 dp box: at density 2 with a 14 px wide count, x = 84
            // + (48 - 14) / 2 = 101.
            val x: Float = 42 * scale + ((24 * scale) - bounds.width()) / 2
            // drawText takes a baseline, so the glyph height is added to the top margin to centre
            // the glyphs in the 27 dp box: with an 18 px tall count at density 2, y = (54 - 18) /
            // 2 + 18 = 36.
            val y: Float = ((27 * scale) - bounds.height()) / 2 + bounds.height()

            canvas.drawText(count, x, y, paint)
            // Returns the same bitmap object that was drawn on.
            return icon
        }

        /**
         * Builder for GeoElementType.MULTI elements, with the same one-versus-many split.
         */
        private fun buildMultiIcon(elementCount: Int, context: Context, isSelected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(
                        iconSelected = R.drawable.ic_map_multi_big,
                        iconUnselected = R.drawable.ic_map_multi,
                        isSelected
                    )
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_multi_plus,
                    selectedIcon = R.drawable.ic_map_multi_big_plus,
                    elementCount = elementCount,
                    context = context,
                    selected = isSelected
                )
            }
        }

        /**
         * Nitrogen status variant of the same pattern.
         */
        private fun buildNitrogenIcon(elementCount: Int, context: Context, isSelected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(
                        iconSelected = R.drawable.ic_map_nitrogen_status_big,
                        iconUnselected = R.drawable.ic_map_nitrogen_status,
                        isSelected
                    )
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_nitrogen_status_plus,
                    selectedIcon = R.drawable.ic_map_nitrogen_status_big_plus,
                    elementCount = elementCount,
                    context = context,
                    selected = isSelected
                )
            }
        }

        /**
         * Serves both pheromone and yellow trap components, so both show the yellow trap
         * drawables.
         */
        private fun buildRenmeVexIcon(elementCount: Int, context: Context, isSelected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(
                        iconSelected = R.drawable.ic_map_yellow_trap_analysis_big,
                        iconUnselected = R.drawable.ic_map_yellow_trap_analysis,
                        isSelected
                    )
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_yellow_trap_plus,
                    selectedIcon = R.drawable.ic_map_yellow_trap_analysis_big_plus,
                    elementCount = elementCount,
                    context = context,
                    selected = isSelected
                )
            }
        }

        private fun buildWeedIcon(elementCount: Int, context: Context, isSelected: Boolean): Bitmap {
            return if (elementCount == 1) {
                loadBitmap(
                    context,
                    pickIcon(iconSelected = R.drawable.ic_map_weed_big, iconUnselected = R.drawable.ic_map_weed, isSelected)
                )
            } else {
                buildCountedIcon(
                    unselectedIcon = R.drawable.ic_map_weed_plus,
                    selectedIcon = R.drawable.ic_map_weed_big_plus,
                    elementCount = elementCount,
                    context = context,
                    selected = isSelected
                )
            }
        }

        /**
         * MULTI ignores algorithmType, SINGLE converts it to a Component to choose the builder,
         * and any other type returns the unselected weed drawable whatever the count or selection.
         */
        fun createIcon(
            context: Context, type: GeoElementType, algorithmType: String?, elementCount: Int, isSelected: Boolean
        ): Bitmap {

            // A fresh converter is created on every call.
            val converter = AlgorithmTypeConverter()
            return when (type) {

                GeoElementType.MULTI -> {
                    buildMultiIcon(elementCount, context, isSelected)
                }

                GeoElementType.SINGLE -> {

                    val component = converter.toComponent(algorithmType)
                    when {
                        // Weed and multi-weed identification share one icon set.
                        component == Component.WEED_IDENTIFICATION || component == Component.MULTI_WEED_IDENTIFICATION -> {
                            buildWeedIcon(elementCount = elementCount, context = context, isSelected)
                        }

                        component == Component.DISEASE_IDENTIFICATION -> {
                            buildDiseaseIcon(elementCount = elementCount, context = context, isSelected)
                        }

                        component == Component.NITROGEN_STATUS -> {
                            buildNitrogenIcon(elementCount = elementCount, context = context, isSelected)
                        }

                        component == Component.PHEROMONE_TRAP || component == Component.YELLOW_TRAP -> {
                            buildRenmeVexIcon(elementCount = elementCount, context = context, isSelected)
                        }

                        component == Component.EMERGENCE_ANALYSIS -> {
                            buildEmergenceIcon(elementCount = elementCount, context = context, isSelected)
                        }

                        else -> {
                            // Components without their own icons get the plain weed icon, never
                            // the selected or counted form.
                            loadBitmap(context, R.drawable.ic_map_weed)
                        }
                    }
                }

                else -> {
                    loadBitmap(context, R.drawable.ic_map_weed)
                }
            }
        }

        private fun formatCount(elementCount: Int): String {
            // Caps the label at four characters: 1000 and above become "999+", while 999 stays
            // "999".
            return if (elementCount > 999) "999+" else elementCount.toString()
        }

        private fun textSize(elementCount: String): Float {
            // Labels of four or more characters, such as "999+" or "-100", drop to 10 before
            // density scaling; shorter labels use 12.
            return if (elementCount.length < 4) 12f else 10f
        }

        /**
         * Maps the selection flag to one of two drawable resource ids.
         */
        private fun pickIcon(iconSelected: Int, iconUnselected: Int, isSelected: Boolean): Int {
            return if (!isSelected) iconUnselected else iconSelected
        }
    }
}
