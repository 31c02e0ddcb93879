package com.jalnenor.scoutingapp.camera.model

/**
 * An area focus request has started at the focus point x, y.
 */
class AreaFocusingStarted(val x: Float, val y: Float) : CameraAreaFocusEvent()
