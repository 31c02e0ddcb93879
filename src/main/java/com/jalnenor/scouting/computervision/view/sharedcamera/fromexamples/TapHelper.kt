package com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples

import android.content.Context

/**
 * Tap helper of the AR camera screen. The screen's module provides it; nothing reads taps from it.
 */
class TapHelper(private val context: Context)
