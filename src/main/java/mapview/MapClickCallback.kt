/*
 * Implementers receive a LatLng position and the ScreenPoint click kind.
 */
package mapview

interface MapClickCallback {
    fun onMapClicked(latLng: LatLng, screenPoint: ScreenPoint)
}
