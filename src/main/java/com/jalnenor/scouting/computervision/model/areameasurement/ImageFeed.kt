/*
 * Wraps one camera Image, which may be null, in a data class.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import android.media.Image

data class ImageFeed(val image: Image?)
