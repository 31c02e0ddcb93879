/*
 * Shows radar markers on a map as one vector layer, rebuilt from each list passed to setMarkers,
 * and forwards the view's visibility to an optional listener. addMarkers copies each model's hits,
 * type, algorithm type, list index and geohash into marker metadata. createMarkerStyle then reads
 * that metadata back to draw the bitmap, so the metadata must be set before the style. Each call
 * replaces the layer held in markerLayer.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.radar2.RadarMarkerBuilder
import com.jalnenor.scoutingapp.models.Range
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.rallevia.core.Variant
import com.rallevia.datasources.LocalVectorDataSource
import com.rallevia.layers.VectorLayer
import com.rallevia.styles.MarkerStyle
import com.rallevia.styles.MarkerStyleBuilder
import com.rallevia.utils.BitmapUtils
import com.rallevia.vectorelements.Marker
import radar.map.model.Coordinates

class JalveFenMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CartoMapView(context, attrs) {

    private var markerLayer: VectorLayer? = null

    var onVisibilityChangedListener: VisibilityListener? = null

    init {
        createOnlineLayer()
    }

    /**
     * isSelected is not read from the marker, so every marker built in one pass gets the same
     * selected look.
     */
    private fun createMarkerStyle(marker: Marker): MarkerStyle = MarkerStyleBuilder()
        .apply {
            setBitmap(
                BitmapUtils.createBitmapFromAndroidBitmap(
                    RadarMarkerBuilder(marker.getHits())
                        .setContext(context)
                        .setElementTypeName(marker.getElementType())
                        .setAlgorithmType(marker.getAlgorithmType())
                        .setSelected(isSelected)
                        .build()
                )
            )
            // A selected marker gets priority 1000 and a y anchor of -1; otherwise it gets
            // priority 100 and an anchor of 0.
            if (isSelected) {
                setPlacementPriority(1000)
                setAnchorPoint(0F, -1F)
            } else if (!isSelected) {
                setPlacementPriority(100)
                setAnchorPoint(0F, 0F)
            }
            // Converts the pixel width to a density-independent size: 96 px at density 3 gives 32.
            setSize(bitmap.width / resources.displayMetrics.density)
        }
        .buildStyle()

    private fun addMarkers(markers: List<RadarMarkerDomainModel>) {
        val source = LocalVectorDataSource(options.baseProjection)
        val baseStyle = MarkerStyleBuilder().buildStyle()

        // customId is the position in this list, so ids restart at 0 on every call.
        markers.forEachIndexed { customId, marker ->
            val geoCoordinate = options.baseProjection.fromLatLong(marker.lat, marker.lon)
            Marker(geoCoordinate, baseStyle).apply {
                setMetaDataElement("numberOfElements", Variant(marker.hits))
                setMetaDataElement("elementType", Variant(marker.type))
                // A null algorithm type is stored as an empty string.
                setMetaDataElement("algorithmType", Variant(marker.algorithmType ?: ""))
                setMetaDataElement("customId", Variant(customId.toLong()))
                setMetaDataElement("geohash", Variant(marker.geohash))
                // This call must follow the metadata calls above, because createMarkerStyle reads
                // hits, type and algorithm type from them; baseStyle only lets the marker be
                // constructed.
                setStyle(createMarkerStyle(this))
            }.also(source::add)
        }
        // Removing the old layer keeps a single marker layer on the map instead of stacking them.
        markerLayer?.let(layers::remove)
        markerLayer = VectorLayer(source)
        layers.add(markerLayer)
    }

    fun setMapCenter(coordinates: Coordinates?) {
        if (coordinates == null) return
        val zoom = computeZoomForLatitude(coordinates.latitude)
        // Equal minimum and maximum values fix the zoom for this latitude.
        applyZoomRange(zoom, zoom)
        setCenterPoint(coordinates)
        installMapEventListener()
    }

    fun setVisibleArea(area: Int) {
        defaultVisibleArea = area.toDouble()
        zoomRange = Range(area.toDouble(), area.toDouble())
    }

    fun setMarkers(markers: List<RadarMarkerDomainModel>?) {
        if (markers == null) return
        addMarkers(markers)
    }

    private fun Marker.getAlgorithmType() = getMetaDataElement("algorithmType").string

    private fun Marker.getHits() = getMetaDataElement("numberOfElements").long.toInt()

    private fun Marker.getElementType() = getMetaDataElement("elementType").string

    interface VisibilityListener {
        fun onVisibilityChanged2(isVisible: Boolean)
    }

    /**
     * Only VISIBLE reports true; INVISIBLE and GONE both report false.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        onVisibilityChangedListener?.onVisibilityChanged2(visibility == VISIBLE)
    }
}
