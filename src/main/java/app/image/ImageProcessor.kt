/*
 * Contract for a labelled, suspending transform of a bitmap at a target size.
 */
package app.image

import android.graphics.Bitmap
import coil.size.Size

interface ImageProcessor {
  fun getLabel(): String
  suspend fun process(input: Bitmap, size: Size): Bitmap
}
