/*
 * Shows one selected point-of-interest marker on a map at a fixed zoom and centers the map on it
 * once tiles have loaded. setMarker stores the model, rebuilds the marker layer, applies the zoom
 * and then tries to center. Centering is skipped until onTilesLoaded sets tilesLoaded, and that
 * callback retries it with the stored model. markerModel and marker are shared between these
 * steps, so the marker must be built before centering reads its bitmap height.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import app.core.resources.mapAllNonNull2
import app.core.resources.withAllNonNull2
import app.radar2.RadarMarkerBuilder
import com.jalnenor.scoutingapp.models.Range
import com.jalnenor.scoutingapp.usecase.poi.common.vo.PoiDetailsMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoElementType
import com.rallevia.core.ScreenPos
import com.rallevia.datasources.LocalVectorDataSource
import com.rallevia.layers.VectorLayer
import com.rallevia.styles.MarkerStyle
import com.rallevia.styles.MarkerStyleBuilder
import com.rallevia.utils.BitmapUtils
import com.rallevia.vectorelements.Marker
import radar.map.model.Coordinates

class PoiDetailsMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CartoMapView(context, attrs) {

    private var markerLayer: VectorLayer? = null
    private var marker: Marker? = null
    private var markerModel: PoiDetailsMarkerDomainModel? = null
    private var tilesLoaded = false

    init {
        createOnlineLayer()
    }

    private fun createMarkerStyle(markerModel: PoiDetailsMarkerDomainModel?): MarkerStyle =
        MarkerStyleBuilder()
            .apply {
                setAnchorPoint(0F, -1F)
                // The bitmap is always a single-element, selected marker with a count of 1; a null
                // model or component is passed on as the text "null".
                setBitmap(
                    BitmapUtils.createBitmapFromAndroidBitmap(
                        RadarMarkerBuilder(1)
                            .setContext(context)
                            .setElementType(GeoElementType.SINGLE)
                            .setAlgorithmType(markerModel?.component.toString())
                            .setSelected(true)
                            .build()
                    )
                )
                setSize(bitmap.width / resources.displayMetrics.density)
            }
            .buildStyle()

    private fun updateMarker() {
        // If no projection comes back, the method returns before touching the layers, so the
        // previous marker stays on the map.
        val projection = mapAllNonNull2(
            markerModel?.geoCoordinate?.latitude?.value,
            markerModel?.geoCoordinate?.longitude?.value
        ) { lat, lng ->
            options.baseProjection.fromLatLong(lat, lng)
        } ?: return

        val source = LocalVectorDataSource(options.baseProjection)
        val style = createMarkerStyle(markerModel)
        marker = Marker(projection, style)
        source.add(marker)
        markerLayer?.let(layers::remove)
        markerLayer = VectorLayer(source)
        layers.add(markerLayer)
    }

    private fun applyDefaultZoom() {
        // Only the latitude is needed here; the zoom range is reset to the default area before the
        // latitude-based zoom is fixed as both bounds.
        markerModel?.geoCoordinate?.latitude?.value?.let { lat ->
            zoomRange = Range(defaultVisibleArea, defaultVisibleArea)
            val zoom = computeZoomForLatitude(lat)
            applyZoomRange(zoom, zoom)
        }
    }

    private fun centerOnMarker() {
        if (!tilesLoaded) return
        val lat = markerModel?.geoCoordinate?.latitude?.value
        val lng = markerModel?.geoCoordinate?.longitude?.value
        withAllNonNull2(lat, lng) { latitude, longitude ->
            val center = Coordinates(latitude, longitude)

            // Check if map is already centered, by comparing the coordinates
            if (center != centerPoint) {
                // Half the pin height is shifted upward: an 80 px pin gives an offset of
                // ScreenPos(0, -40), and without a marker bitmap the offset is 0.
                val pinHeight = marker?.style?.bitmap?.height?.toLong() ?: 0L
                // Apply the offset before centering the map.
                options.focusPointOffset = ScreenPos(0f, -pinHeight / 2f)
                setCenterPoint(center)
            }
        }
    }

    override fun onTilesLoaded() {
        // tilesLoaded is never cleared, so later setMarker calls center the map right away.
        tilesLoaded = true
        centerOnMarker()
    }

    fun setMarker(markerModel: PoiDetailsMarkerDomainModel?) {
        this.markerModel = markerModel
        updateMarker()
        applyDefaultZoom()
        centerOnMarker()
    }
}
