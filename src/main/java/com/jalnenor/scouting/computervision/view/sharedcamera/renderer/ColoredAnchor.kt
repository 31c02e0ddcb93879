/*
 * Pairs an ARCore anchor with a float-array colour for drawing.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import com.google.ar.core.Anchor

class ColoredAnchor(val anchor: Anchor, val color: FloatArray)
