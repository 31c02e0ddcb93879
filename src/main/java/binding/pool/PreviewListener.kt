/*
 * Declares a single-method callback that receives a RecentRecognitionPreview and can be written as
 * a lambda.
 */
package binding.pool

import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview

fun interface PreviewListener {
    fun onPreviewRecognized(preview: RecentRecognitionPreview)
}
