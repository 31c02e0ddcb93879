/*
 * Open, mutable box of longitude and latitude limits, extended by CartoBoundingBox.
 */
package com.jalnenor.scoutingapp.models

open class BoundingBox(var minLon: Double, var maxLon: Double, var minLat: Double, var maxLat: Double)
