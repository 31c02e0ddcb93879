/*
 * Produces a map marker Bitmap for a group of radar elements. Callers set the context, the element
 * type (directly or by name), the selection and the algorithm type through chained setters, then
 * call build. build asks MapIcons for an icon and otherwise draws a 33-pixel grey circle with the
 * element count in white.
 */
package app.radar2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import androidx.annotation.ColorRes
import app.core.resources.mapAllNonNull2
import app.radar.map.MapIcons
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoElementType
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoElementTypeConverter
import java.lang.ref.WeakReference

class RadarMarkerBuilder(private val elementCount: Int) {

    /**
     * Held weakly so the builder does not keep the context alive; if it has been collected, build
     * falls back to the drawn marker.
     */
    private var context: WeakReference<Context>? = null
    private val size: Int = 33
    private val markerHeight: Int = 58
    private var elementType: GeoElementType? = null
    private val typeConverter = GeoElementTypeConverter()
    private var selected: Boolean = false
    private var algorithmType: String? = null

    private fun drawMarker(): Bitmap {
        val marker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(marker)
        // With size 33 the radius is 16.5, so the circle is centred at (16.5, 16.5) and fills the
        // whole bitmap.
        val radius = size / 2f

        // Draw background circle
        val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = resolveColor(R.color.bayerSemiTransparentGrayDot)
        }
        canvas.drawCircle(radius, radius, radius, innerCirclePaint)

        // Draw element count
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = 12f
            color = resolveColor(R.color.bayerWhite)
        }
        val index = elementCount.toString()
        // With textAlign CENTER, x marks the middle of the text. The baseline sits 6 pixels below
        // the centre so the 12-pixel digits appear roughly centred vertically.
        canvas.drawText(index, radius, radius + 6f, paint)

        return marker
    }

    fun build(): Bitmap {
        // Falls back to a plain count marker when context or type is missing or no icon is produced
        return mapAllNonNull2(context?.get(), elementType) { ctx, type ->
            MapIcons.createIcon(ctx, type, algorithmType, elementCount, selected)
        } ?: drawMarker()
    }

    fun setAlgorithmType(algorithmType: String?): RadarMarkerBuilder {
        this.algorithmType = algorithmType
        return this
    }

    private fun resolveColor(@ColorRes colorRes: Int): Int {
        // Context.getColor exists only from API 23; older versions use the Resources call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScoutingApplication.instance.getColor(colorRes)
        } else {
            ScoutingApplication.instance.resources.getColor(colorRes)
        }
    }

    fun setContext(context: Context): RadarMarkerBuilder {
        this.context = WeakReference(context)
        return this
    }

    /**
     * Returns the fixed 33 used for the side of the drawn fallback marker.
     */
    fun getSize(): Int {
        return this.size
    }

    fun setSelected(isSelected: Boolean): RadarMarkerBuilder {
        selected = isSelected
        return this
    }

    fun setElementType(type: GeoElementType): RadarMarkerBuilder {
        this.elementType = type
        return this
    }

    /**
     * Converts the name with a fresh GeoElementTypeConverter and stores the result through
     * setElementType.
     */
    fun setElementTypeName(type: String): RadarMarkerBuilder {
        setElementType(GeoElementTypeConverter().toGeoElementType(type))
        return this
    }
}
