package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.LocationType
import com.jalnenor.scoutingapp.models.Range
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.rallevia.core.MapBounds
import com.rallevia.core.MapPos
import com.rallevia.core.MapRange
import com.rallevia.core.ScreenPos
import com.rallevia.datasources.LocalVectorDataSource
import com.rallevia.layers.CartoBaseMapStyle
import com.rallevia.layers.CartoOfflineVectorTileLayer
import com.rallevia.layers.CartoOnlineVectorTileLayer
import com.rallevia.layers.TileLoadListener
import com.rallevia.layers.VectorLayer
import com.rallevia.packagemanager.CartoPackageManager
import com.rallevia.ui.ClickType
import com.rallevia.ui.MapClickInfo
import com.rallevia.ui.MapEventListener
import com.rallevia.ui.TextureMapView
import app.core.resources.ErrorRethrower
import app.core.tasks.BoundingBoxCalculator
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.opengles.GL10
import radar.map.model.Coordinates
import mapview.LatLng
import mapview.MapBoundariesCallback
import mapview.MapCenterCallback
import mapview.MapClickCallback
import mapview.ScreenPoint

/**
 * Only the two-argument constructor is declared, so inflation from XML is the supported way to
 * build this view.
 */
open class CartoMapView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet) : TextureMapView(context, attrs) {

    companion object {
        private val DEFAULT_CENTER_POINT = Coordinates(0.0, 0.0)
    }


    protected var locationType: LocationType? = null
    internal var lockCenter: Boolean = false
    internal var centerPoint: Coordinates = DEFAULT_CENTER_POINT
    internal var zoomRange: Range = Range(0.1, 8000.0)
    internal var desiredZoomLevel: Float? = null
    private var onlineLayer: CartoOnlineVectorTileLayer? = null
    private var offlineLayer: CartoOfflineVectorTileLayer? = null

    var mapCenterListener: MapCenterCallback? = null
    var mapBoundariesListener: MapBoundariesCallback? = null
    var mapClickedListener: MapClickCallback? = null
    private var mapStable: Boolean = false

    private var pendingCenterPoint: Coordinates? = null
    private var focusInitialized: Boolean = false

    private val properties: MutableMap<String, Any> = HashMap()

    protected open var defaultVisibleArea: Double = 25.0
    /**
     * Physical display width, fixed for the view's lifetime; viewWidth starts equal to it until
     * onMeasure supplies the measured width.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var viewWidth = screenWidth
    protected val mapIsReady: AtomicBoolean = AtomicBoolean(false)
    private val mapReadySubject: BehaviorProcessor<Boolean> =
        BehaviorProcessor.createDefault(mapIsReady.get())
    val mapReady: Flowable<Boolean> = mapReadySubject.hide()

    private val zoomSubject: BehaviorProcessor<Float> = BehaviorProcessor.createDefault(zoom)
    val currentZoom: Flowable<Float> = zoomSubject.hide()

    private val boundariesSubject: PublishSubject<RadarScreenBoundaries> = PublishSubject.create()

    protected val mapViewDisposable = CompositeDisposable()

    /**
     * Current focus position of the map in WGS84 coordinates.
     */
    fun getCenterPoint(): Coordinates = toGeoCoordinate(focusPos)

    /**
     * Screen boundary
     */
    val mapBoundaries: RadarScreenBoundaries
        get() {
            // Uses the view's own width and height, so before layout both corners are 0,0 and map
            // to the same point.
            val leftTopScreen = ScreenPos(0f, 0f)
            val rightBottomScreen = ScreenPos(width.toFloat(), height.toFloat())

            val leftTopMap = screenToMap(leftTopScreen)
            val lonLatLeftTop = toGeoCoordinate(leftTopMap)

            val rightBottomMap = screenToMap(rightBottomScreen)
            val lonLatRightBottom = toGeoCoordinate(rightBottomMap)

            return RadarScreenBoundaries(
                lonLatLeftTop.longitude,
                lonLatLeftTop.latitude,
                lonLatRightBottom.longitude,
                lonLatRightBottom.latitude
            )
        }

    private fun setCenterPointImmediately(centerPoint: Coordinates) {
        this.centerPoint = centerPoint
        applyCenterAndZoom()
    }


    /**
     * Switches the map to use offline mode
     */
    private fun setOfflineMode(offlineManager: CartoPackageManager) {
        onlineLayer?.let {
            layers.remove(it)
        }

        if (offlineLayer == null) {
            offlineLayer = CartoOfflineVectorTileLayer(
                offlineManager,
                CartoBaseMapStyle.CARTO_BASEMAP_STYLE_POSITRON
            ).apply {
                isPreloading = true
            }.also {
                it?.setTileLoadListener(tileLoadListener)
            }
        }

        layers.insert(0, offlineLayer)
    }

    private fun useOnlineLayer() {
        offlineLayer?.let {
            layers.remove(it)
        }
        if (onlineLayer == null) {
            createOnlineLayer()
        }
        layers.insert(0, onlineLayer)
    }

    private fun ClickType.toClickType(): ScreenPoint {
        return when (this) {
            ClickType.CLICK_TYPE_SINGLE -> ScreenPoint.SINGLE
            ClickType.CLICK_TYPE_LONG -> ScreenPoint.LONG
            ClickType.CLICK_TYPE_DOUBLE -> ScreenPoint.DOUBLE
            ClickType.CLICK_TYPE_DUAL -> ScreenPoint.DUAL
        }
    }

    /**
     * Applies the current center point and zoom range to the map.
     */
    private fun applyCenterAndZoom() {
        // The focus is set before the zoom range because the range is computed for
        // centerPoint.latitude; the same distance in km gives a different zoom at each latitude.
        setFocusCenter(centerPoint, isLockCenter())
        updateZoomRange(zoomRange, centerPoint.latitude)
    }

    /**
     * Converts a position in the base projection to WGS84 coordinates. MapPos.x is the longitude and MapPos.y is the
     * latitude in degrees; both are clamped to their valid ranges.
     */
    fun toGeoCoordinate(mapPoint: MapPos): Coordinates {
        val geo: MapPos = options.baseProjection.toWgs84(mapPoint)

        val lat: Double = when {
            geo.y > 90 -> 90.0
            geo.y < -90 -> -90.0
            else -> geo.y
        }
        val lon: Double = when {
            geo.x > 180 -> 180.0
            geo.x < -180 -> -180.0
            else -> geo.x
        }
        // Coordinates takes latitude first, while MapPos holds longitude in x and latitude in y.
        return Coordinates(lat, lon)
    }

    protected fun installMapEventListener() {
        // The listener is installed only once; repeated calls keep the existing one.
        if (mapEventListener == null) {
            // Calls the superclass setter directly because this class's own setMapEventListener
            // always throws.
            super.setMapEventListener(object : MapEventListener() {
                override fun onMapClicked(clickInfo: MapClickInfo?) {
                    super.onMapClicked(clickInfo)

                    clickInfo?.let {
                        mapClickedListener?.onMapClicked(
                            clickInfo.clickPos.toClickPos(),
                            clickInfo.clickType.toClickType()
                        )
                    }
                }

                override fun onMapMoved() {
                    // Every move marks the map unstable, so a setCenterPoint call made during
                    // motion is kept as pending.
                    mapStable = false
                    super.onMapMoved()
                    zoomSubject.offer(zoom)

                    val centerPoint = getCenterPoint()
                    val center =
                        GeoCoordinateMapCenter(centerPoint.latitude, centerPoint.longitude, locationType, zoom)
                    mapCenterListener?.onMapCenterChanged(center)
                }

                override fun onMapStable() {
                    // Marked stable first, then the pending center is applied, and only then are
                    // the boundaries published.
                    mapStable = true
                    super.onMapStable()
                    applyPendingCenterPoint()
                    boundariesSubject.onNext(mapBoundaries)
                }
            })
        }
    }
    /**
     * Sets up the base layer, a vector layer, the default zoom and tilt and the map event listener.
     */
    fun setupMap() {
        // The online layer is added first so it stays at the bottom and the vector layer draws
        // above it.
        createOnlineLayer()
        layers.add(onlineLayer)

        val layer = VectorLayer(LocalVectorDataSource(options.baseProjection)).apply {
            visibleZoomRange = MapRange(0f, 24f)
        }
        layers.add(layer)

        // Default zoom level
        setZoom(12f, 1f)
        // Minimum and maximum are equal, so the tilt is fixed at 90 degrees.
        setFocusCenterPoint(90f, 90f)
        options.apply {
            setSeamlessPanning(false)
            setRestrictedPanning(true)
        }

        installMapEventListener()
    }

    protected fun createOnlineLayer() {
        onlineLayer = CartoOnlineVectorTileLayer(CartoBaseMapStyle.CARTO_BASEMAP_STYLE_POSITRON).apply {
            setTileLoadListener(tileLoadListener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener field is read at delivery time, so a listener assigned after attach still
        // receives boundaries.
        val disposable =
            boundariesSubject.distinctUntilChanged().subscribe(
                { boundaries -> mapBoundariesListener?.onMapBoundariesChanged(boundaries) },
                ErrorRethrower::invoke
            )
        mapViewDisposable.add(disposable)
    }

    override fun onDetachedFromWindow() {
        mapViewDisposable.clear()
        mapIsReady.set(false)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Zoom calculations take both the display width and this measured width.
        viewWidth = measuredWidth
    }

    @Synchronized
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        super.onSurfaceChanged(gl, width, height)
        // A zero-sized surface marks the map as not ready.
        val surfaceAvailable = width > 0 && height > 0
        mapIsReady.set(surfaceAvailable)
        mapReadySubject.offer(surfaceAvailable)
    }

    /**
     * Applies a center point that was set while the map was not stable.
     */
    fun applyPendingCenterPoint() {
        // Cleared before applying, so each pending point is applied once.
        pendingCenterPoint?.let {
            pendingCenterPoint = null
            setCenterPointImmediately(it)
        }
    }

    /**
     * Set the focus center of the map to the provided coordinates.
     *
     * coordinates is the new focus center of the map in WGS84 coordinates.
     */
    protected fun setFocusCenter(coordinates: Coordinates, limitPan: Boolean) {
        val focusPos = options.baseProjection.fromWgs84(MapPos(coordinates.longitude, coordinates.latitude))
        // The first focus change jumps without animation; later ones animate over 0.3 seconds.
        setFocusPos(focusPos, if (focusInitialized) 0.3f else 0f)
        focusInitialized = true
        if (limitPan) {
            // Pan bounds shrink to a single point, keeping the map pinned to the center.
            options.panBounds = MapBounds(focusPos, focusPos)
        }
    }

    open fun setCenterPoint(centerPoint: Coordinates) {
        cancelAllTasks()

        setCenterPointImmediately(centerPoint)
        // While the map is moving the point is also stored so onMapStable applies it again.
        if (mapStable.not()) {
            pendingCenterPoint = centerPoint
        }
    }

    open fun setLockCenter(lockCenter: Boolean) {
        this.lockCenter = lockCenter
        applyCenterAndZoom()
    }

    /**
     * Switches between the online and the offline base map layer. The base layer is inserted at index 0 so that the
     * other layers are drawn on top of it.
     */
    open fun setOnline(online: Boolean) {
        if (online) {
            useOnlineLayer()
        } else {
            ScoutingApplication.instance.mapService.getBoundingBoxCache()?.let { setOfflineMode(it) }
        }
    }

    /**
     * Set the zoom level with [zoom] anim time [duration]
     */
    override fun setZoom(zoom: Float, duration: Float) {
        // Recorded so applyZoomRange restores this zoom instead of falling back to the new
        // minimum.
        desiredZoomLevel = zoom
        super.setZoom(zoom, duration)
    }

    fun getZoomRange(): Range = zoomRange

    fun setZoomRange(zoomRange: Range) {
        this.zoomRange = zoomRange
        applyCenterAndZoom()
    }

    /**
     * Converts the distance [defaultVisibleArea] to a custom zoom level approximate for the given [latitude]
     */
    protected fun computeZoomForLatitude(latitude: Double): Float {
        // defaultVisibleArea is in km; the default 25.0 becomes 25000 m.
        val expectedVerticalVisibleRangeInMeters = defaultVisibleArea * 1000
        val zoomLevel = BoundingBoxCalculator.calculateZoomLevel(
            expectedVerticalVisibleRangeInMeters, latitude, screenWidth, viewWidth
        ).toFloat()
        // Stored as the desired zoom, so the next applyZoomRange keeps this level.
        desiredZoomLevel = zoomLevel
        return zoomLevel
    }

    /**
     * Sets the zoom levels for the map view
     */
    protected fun applyZoomRange(minZoom: Float, maxZoom: Float) {
        options.zoomRange = MapRange(minZoom, maxZoom)
        // Applied without animation; minZoom is used only when no zoom has been requested yet.
        setZoom(desiredZoomLevel ?: minZoom, 0f)
    }

    /**
     * Updates the zoom levels for [latitude] based on a zoom range in km
     */
    protected fun updateZoomRange(range: Range, latitude: Double) {
        // Range values are in km and are converted to metres, e.g. 0.1 km becomes 100 m. The
        // widest distance gives the lowest zoom, so maxKm sets the minimum zoom.
        val minZoom = BoundingBoxCalculator.calculateZoomLevel(
            range.maxKm * 1000, latitude, screenWidth, viewWidth
        ).toFloat()
        val maxZoom = BoundingBoxCalculator.calculateZoomLevel(
            range.minKm * 1000, latitude, screenWidth, viewWidth
        ).toFloat()
        applyZoomRange(minZoom, maxZoom)
    }

    open fun isLockCenter() = lockCenter

    /**
     * Hook method called after the visible tiles have been loaded
     */
    protected open fun onTilesLoaded() = Unit

    private val tileLoadListener = object : TileLoadListener() {
        override fun onVisibleTilesLoaded() = onTilesLoaded()
    }

    /**
     * Refreshes the online layer
     */
    fun refreshOnlineLayer() {
        onlineLayer?.refresh()
    }

    /**Set inclination for the focus center
     *
     * @param min The minimum inclination of the focus center
     * @param max The maximum inclination of the focus center
     */
    fun setFocusCenterPoint(min:Float, max:Float) {
        options.tiltRange = MapRange(min, max)
    }

    override fun setMapEventListener(listener: MapEventListener?) {
        // An external listener would replace the internal one that drives the center, zoom,
        // boundaries and click callbacks.
        throw RuntimeException("Listener already assigned internally. Consider implementing CompositeListener if you really need to")
    }

    private fun MapPos.toClickPos(): LatLng {
        // The click position is passed in base-projection units, not converted through
        // toGeoCoordinate.
        return LatLng(x, y, z)
    }
}
