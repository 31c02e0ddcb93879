/*
 * Draws radar markers and a position indicator as two separate vector layers over the parent map,
 * tells a listener about the first touch, and pans the map onto a selected marker or coordinate.
 * setMarkers rebuilds the marker layer, writes each item's data into marker metadata and fills a
 * geohash lookup that setSelectedItem and setMapCenterPoint later use to restyle or pan to
 * markers. Clicks go through MarkerClickListener, which turns the clicked marker's customId back
 * into an index into the list given to setMarkers. Panning converts the viewport corners to map
 * coordinates, shifts them by a clamped delta and fits the map to the shifted bounds. Selection
 * and geohash centering do nothing until setMarkers has filled the lookup.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.LocationType
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoHashMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.rallevia.core.MapBounds
import com.rallevia.core.MapPos
import com.rallevia.core.ScreenBounds
import com.rallevia.core.ScreenPos
import com.rallevia.core.Variant
import com.rallevia.datasources.LocalVectorDataSource
import com.rallevia.layers.VectorElementEventListener
import com.rallevia.layers.VectorLayer
import com.rallevia.styles.MarkerStyle
import com.rallevia.styles.MarkerStyleBuilder
import com.rallevia.ui.VectorElementClickInfo
import com.rallevia.utils.BitmapUtils
import com.rallevia.vectorelements.Marker
import radar.map.model.Coordinates
import radar.map.model.MapCenterInformation
import graphics.loadBitmap
import interaction.MapInteraction
import io.reactivex.rxkotlin.subscribeBy
import app.radar2.RadarMarkerBuilder
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull2

class RadarMapView(
    context: Context,
    attrs: AttributeSet
) : CartoMapView(context, attrs) {

    var mapInteractionListener: MapInteraction? = null
    /**
     * True until the first down or move gesture arrives while a listener is attached; after that,
     * onInteraction is not called again for this view instance.
     */
    private var interactionPending = true
    private val maxZoomRange = 110f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The flag only clears when a listener is set, so touches before assignment don't use up
        // the one-shot notification; every event still goes on to super.
        if (interactionPending && event != null && mapInteractionListener != null) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
                mapInteractionListener?.onInteraction()
                interactionPending=false
            }
        }
        return super.onTouchEvent(event)
    }

    //region marker listener
    interface MarkerSelectedListener {
        fun markerSelected(item: RadarMarkerDomainModel, selected: Boolean)
    }

    private var markerSelectedListener: MarkerSelectedListener? = null

    /**
     * Rebinding is needed because setMarkers may already have bound the layer with a null
     * listener; if no layer exists yet the bind does nothing and setMarkers binds later.
     */
    fun setMarkerSelectedListener(listener: MarkerSelectedListener) {
        markerSelectedListener = listener
        bindClickListener(markerLayer, listener, markers)
    }
    //endregion

    private fun createLocationStyle(): MarkerStyle {
        // Size is the bitmap's pixel width divided by density, so a 96 px bitmap at density 3.0
        // gets size 32 and keeps the same on-screen size across densities.
        val markerStyleBuilder = MarkerStyleBuilder()
        markerStyleBuilder.placementPriority = 0
        markerStyleBuilder.setAnchorPoint(0f, 0f)
        val bitmapPin = loadBitmap(context, R.drawable.ic_position_indicator)
        markerStyleBuilder.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmapPin)

        //wrap size relative to screen density
        markerStyleBuilder.size = markerStyleBuilder.bitmap.width / resources.displayMetrics.density

        return markerStyleBuilder.buildStyle()
    }

    //region marker style
    private var markers: List<RadarMarkerDomainModel> = emptyList()
    private var markerLayer: VectorLayer? = null
    private var locationMarker: Marker? = null
    private var locationLayer: VectorLayer? = null

    /**
     * Reads count, type and algorithm from the marker's metadata, so the metadata must already be
     * set when this is called, as setMarkers does. Selected markers get priority 1000 and anchor y
     * -1, unselected ones get 100 and anchor y 0.
     */
    private fun createMarkerStyle(marker: Marker, isSelected: Boolean): MarkerStyle {
        val markerBitmap = RadarMarkerBuilder(getNumberOfElements(marker))
            .setContext(context)
            .setElementTypeName(getElementType(marker))
            .setAlgorithmType(getAlgorithmType(marker))
            .setSelected(isSelected)
            .build()

        val styleBuilder = MarkerStyleBuilder()
        if (isSelected) {
            styleBuilder.placementPriority = 1000
            styleBuilder.setAnchorPoint(0f, -1f)
        } else if (!isSelected) {
            styleBuilder.placementPriority = 100
            styleBuilder.setAnchorPoint(0f, 0f)
        }
        styleBuilder.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(markerBitmap)
        //wrap size relative to screen density
        styleBuilder.size = styleBuilder.bitmap.width / resources.displayMetrics.density

        return styleBuilder.buildStyle()
    }
    //endregion

    private fun centerOnMarker(marker: Marker) {
        // The target screen point is centred horizontally and lies a quarter of the height from
        // the top plus half the marker bitmap's height. For height 2000 and a bitmap 120 px high
        // it is y = 500 + 60 = 560, and the marker's centre is panned there.
        val screenBottomEdge = height / 4f
        val screenBottomMargin = marker.style.bitmap.height / 2f
        val markerPosition = marker.bounds.center
        val currentScreenPoint = screenToMap(ScreenPos(width / 2f, screenBottomEdge + screenBottomMargin))
        val deltaX = markerPosition.x - currentScreenPoint.x
        val deltaY = markerPosition.y - currentScreenPoint.y
        panMap(deltaX, deltaY)
    }

    private fun centerOnPoint(coordinates: Coordinates) {
        // Same target as centerOnMarker without the bitmap offset. Both points are in projection
        // units, because fromLatLong and screenToMap both return map positions, so the delta is in
        // map units.
        val targetScreenPoint = options.baseProjection.fromLatLong(coordinates.latitude, coordinates.longitude)
        val currentScreenPoint = screenToMap(ScreenPos(width / 2f, height / 4f))
        val deltaX = targetScreenPoint.x - currentScreenPoint.x
        val deltaY = targetScreenPoint.y - currentScreenPoint.y
        panMap(deltaX, deltaY)
    }

    private fun clampDelta(currentTopLeft: MapPos, deltaX: Double, currentBottomRight: MapPos, deltaY: Double): Pair<Double, Double> {
        // The limits are the projected corners at latitude ±85 and longitude ±179.9; the vertical
        // checks treat map y as growing upward, so the top boundary has the larger y.
        val topBoundary = options.baseProjection.fromLatLong(85.0, -179.9)
        val bottomBoundary = options.baseProjection.fromLatLong(-85.0, 179.9)

        var clampedDeltaX = deltaX
        var clampedDeltaY = deltaY

        // Constrain horizontal movement
        if (currentTopLeft.x + deltaX < topBoundary.x) {
            clampedDeltaX = deltaX - ((currentTopLeft.x + deltaX) - topBoundary.x)
        } else if (currentBottomRight.x + deltaX > bottomBoundary.x) {
            clampedDeltaX = deltaX - ((currentBottomRight.x + deltaX) - bottomBoundary.x)
        }

        // Constrain vertical movement
        if (currentTopLeft.y + deltaY > topBoundary.y) {  // Would go beyond top boundary
            clampedDeltaY = deltaY - ((currentTopLeft.y + deltaY) - topBoundary.y)
        } else if (currentBottomRight.y + deltaY < bottomBoundary.y) {  // Would go beyond bottom boundary
            clampedDeltaY = deltaY - ((currentBottomRight.y + deltaY) - bottomBoundary.y)
        }

        return Pair(clampedDeltaX, clampedDeltaY)
    }

    private fun panMap(deltaX: Double, deltaY: Double) {
        // Both corners move by the same clamped delta, so the fitted bounds keep the current
        // viewport's size and only its position changes.
        val (screenBounds, topLeft, bottomRight) = getMapViewportInfo()

        val (clampedDeltaX, clampedDeltaY) = clampDelta(topLeft, deltaX, bottomRight, deltaY)

        moveToFitBounds(
            MapBounds(
                MapPos(topLeft.x + clampedDeltaX, topLeft.y + clampedDeltaY),
                MapPos(bottomRight.x + clampedDeltaX, bottomRight.y + clampedDeltaY)
            ),
            screenBounds,
            false,
            0.5f
        )
    }

    /**
     * Uses the view's full pixel size; before layout, width and height are 0, so both corners map
     * to the same point.
     */
    private fun getMapViewportInfo(): Triple<ScreenBounds, MapPos, MapPos> {
        // Define the corners of the viewport in screen coordinates
        val topLeft = ScreenPos(0f, 0f)
        val bottomRight = ScreenPos(width.toFloat(), height.toFloat())
        val screenBounds = ScreenBounds(topLeft, bottomRight)

        // Convert screen coordinates to map coordinates
        val mapTopLeft = screenToMap(topLeft)
        val mapBottomRight = screenToMap(bottomRight)

        return Triple(screenBounds, mapTopLeft, mapBottomRight)
    }

    /**
     * Null until the first setMarkers. If two items share a geohash, both are drawn but only the
     * later one stays in this lookup.
     */
    private var markersByGeohash: Map<String, Marker>? = null
    /**
     * Does nothing when the lookup, the geohash or the matching marker is missing. If the map is
     * not ready, it waits for the first true from mapReady and centers once that completes; the
     * subscription is held in mapViewDisposable.
     */
    private fun setMapCenterToSelectedMarker(geohash: String?) {
        markersByGeohash?.let { lookup ->
            geohash?.let {
                lookup[geohash]?.let { marker ->
                    if (mapIsReady.get()) {
                        centerOnMarker(marker)
                    } else {
                        // center once the map reports it is ready
                        mapViewDisposable.add(mapReady.filter { it }.take(1).subscribeBy(
                            onError = ErrorRethrower,
                            onComplete = {
                                centerOnMarker(marker)
                            }
                        ))
                    }
                }
            }
        }
    }

    override fun setCenterPoint(centerPoint: Coordinates) {
        computeZoomForLatitude(centerPoint.latitude)
        super.setCenterPoint(centerPoint)
    }

    /**
     * Runs under the view's monitor and returns early if any part of the request chain is null;
     * locationType is only replaced when the center provides one.
     */
    @Synchronized
    fun setMapCenterPoint(update: MapCenterInformation?) {
        val mapCenter = update?.mapCenterUpdateRequest?.mapCenter ?: return
        mapCenter.locationType?.let {
            locationType = it
        }
        when (mapCenter) {
            is GeoHashMapCenter -> {
                desiredZoomLevel = mapCenter.zoom
                setMapCenterToSelectedMarker(mapCenter.geohash)
            }

            is GeoCoordinateMapCenter -> {
                // A null zoom falls back to a value derived from the latitude.
                desiredZoomLevel = mapCenter.zoom ?: computeZoomForLatitude(mapCenter.latitude)
                val center = Coordinates(mapCenter.latitude, mapCenter.longitude)
                // Only viewport-centre requests with PARTIAL_INSIGHT use the quarter-height
                // panning; all other requests call the parent's setCenterPoint directly and so
                // skip this class's override.
                if (mapCenter.centerMode == GeoCoordinateMapCenter.CenterMode.CenterOfViewport && update.insightState == ItemInsightState.PARTIAL_INSIGHT) {
                    centerPoint = center
                    updateZoomRange(zoomRange, centerPoint.latitude)
                    centerOnPoint(center)
                } else {
                    super.setCenterPoint(center)
                }
            }
        }
    }

    fun setMarkers(markers: List<RadarMarkerDomainModel>) {
        this.markers = markers

        // Each call builds a fresh source, and the list index becomes the customId that
        // MarkerClickListener uses to find the item again, so the listener is rebound with this
        // same list below.
        val source = LocalVectorDataSource(options.baseProjection)

        val mapMarkers = mutableMapOf<String, Marker>()
        // A placeholder style, because createMarkerStyle reads metadata that is only attached in
        // the lines after the marker is made.
        val markerStyle = MarkerStyleBuilder().buildStyle()
        markers.forEachIndexed { customId, item ->
            val isSelected = selectedItem?.geohash == item.geohash
            val latLon = options.baseProjection.fromLatLong(item.lat, item.lon)
            val marker = Marker(latLon, markerStyle)

            marker.setMetaDataElement("numberOfElements", Variant(item.hits))
            marker.setMetaDataElement("elementType", Variant(item.type))
            // A null algorithm type is stored as an empty string, so getAlgorithmType's string
            // read always finds a value.
            marker.setMetaDataElement("algorithmType", Variant(item.algorithmType.orEmpty()))
            marker.setMetaDataElement("customId", Variant(customId.toLong()))
            marker.setMetaDataElement("geohash", Variant(item.geohash))
            marker.style = createMarkerStyle(marker, isSelected)

            source.add(marker)
            mapMarkers[item.geohash] = marker

        }
        // The old layer is removed before the new one is added, so only one marker layer is ever
        // in the map's layers.
        markerLayer?.let {
            layers.remove(it)
        }
        markerLayer = VectorLayer(source)
        layers.add(markerLayer)

        // hold a reference to markers by geohash
        markersByGeohash = mapMarkers
        bindClickListener(markerLayer, markerSelectedListener, markers)
    }

    fun setRotatable(isRotatable: Boolean) {
        options.setRotatable(isRotatable)
    }

    /**
     * Keeps the list that was current when it was bound; customId indexes into it. The second
     * argument is false when the clicked marker is already the selected one, so clicking it again
     * reports a deselection. Marker clicks are consumed even when no listener is set.
     */
    private class MarkerClickListener(
        private val listener: MarkerSelectedListener?,
        private val markers: List<RadarMarkerDomainModel>,
        private val view: RadarMapView
    ) : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            val element = clickInfo.vectorElement
            if (element is Marker) {
                listener?.markerSelected(markers[view.getCustomId(element)], view.selectedItem?.geohash != view.getGeohash(element)) ?: Unit
                return true
            }
            return false
        }
    }

    private fun bindClickListener(layer: VectorLayer?, listener: MarkerSelectedListener?, markers: List<RadarMarkerDomainModel>) {
        layer?.vectorElementEventListener = MarkerClickListener(listener, markers, this)
    }

    /**
     * These getters read keys written in setMarkers; they only work on markers made there.
     */
    private fun getAlgorithmType(marker: Marker): String {
        return marker.getMetaDataElement("algorithmType").string
    }

    private fun getGeohash(marker: Marker): String {
        return marker.getMetaDataElement("geohash").string
    }

    private fun getCustomId(marker: Marker): Int {
        return marker.getMetaDataElement("customId").long.toInt()
    }

    private fun getNumberOfElements(marker: Marker): Int {
        return marker.getMetaDataElement("numberOfElements").long.toInt()
    }

    private fun getElementType(marker: Marker): String {
        return marker.getMetaDataElement("elementType").string
    }

    private var selectedItem: RadarMarkerDomainModel? = null
    /**
     * A non-null item sets locationType to ACTUAL even when no markers exist yet; in that case the
     * method returns without recording the selection. The old marker is restyled before the new
     * one, so reselecting the same geohash leaves it styled as selected; passing null just
     * unselects the old marker.
     */
    fun setSelectedItem(item: RadarMarkerDomainModel?) {
        item?.run {
            locationType = LocationType.ACTUAL
        }
        val markers = markersByGeohash ?: return
        val itemMarker = item?.geohash?.let { markers[it] }
        val oldItemMarker = selectedItem?.geohash?.let { markers[it] }

        oldItemMarker?.style = createMarkerStyle(oldItemMarker, false)

        itemMarker?.style = createMarkerStyle(itemMarker, true)

        // hold a reference to current selected item
        selectedItem = item
    }

    private var networkConnected: Boolean? = null
    /**
     * The first call only records the state. After that, every call with true refreshes, including
     * true after true: null then false gives no refresh, and false then true does.
     */
    fun setNetworkConnectionChanged(isConnected: Boolean) {
        if (networkConnected != null && isConnected) {
            refreshOnlineLayer()
        }
        networkConnected = isConnected
    }

    /**
     * Draws the position indicator at [coordinates]
     */
    fun setCurrentLocation(coordinates: Coordinates?) {
        withAllNonNull2(coordinates?.latitude, coordinates?.longitude) { latitude, longitude ->
            val markerStyleBuilder = MarkerStyleBuilder()
            // Each call builds a one-marker source and replaces the previous location layer, so
            // only one indicator is shown; the default style is swapped at once for the location
            // style, which loads the bitmap again on every call.
            var latLon = options.baseProjection.fromLatLong(latitude, longitude)

            val marker = Marker(latLon, markerStyleBuilder.buildStyle())
            marker.style = createLocationStyle()

            locationMarker = marker

            val locationSource = LocalVectorDataSource(options.baseProjection)
            locationSource.add(marker)
            locationLayer?.let {
                layers.remove(it)
            }
            locationLayer = VectorLayer(locationSource)
            layers.add(locationLayer)

        }

    }

    companion object

}
