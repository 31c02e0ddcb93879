package mapview

/**
 * A clicked map position in the map's base projection units (x, y and height z).
 */
data class LatLng(val x: Double, val y: Double, val z: Double)
