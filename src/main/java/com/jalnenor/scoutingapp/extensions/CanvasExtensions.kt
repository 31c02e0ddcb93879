package com.jalnenor.scoutingapp.extensions

import android.graphics.Canvas
import android.graphics.Path

/**
 * Limits later drawing to the inside of the path.
 */
fun Canvas.clipToPath(path: Path): Boolean = clipPath(path)
