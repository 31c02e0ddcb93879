/*
 * CameraAreaFocusEvent case carrying a success flag and float x and y coordinates.
 */
package com.jalnenor.scoutingapp.camera.model

class AreaFocusingCompleted(val focused: Boolean, val x: Float, val y: Float) : CameraAreaFocusEvent()
