/*
 * Holds display data for one recognition result tied to a poiId, with defaults for unset fields.
 * The image to show is resolved once at construction, and clicks are forwarded to the supplied
 * listener along with this preview.
 */
package com.jalnenor.scoutingapp.usecase.poi.common.model

import app.core.tasks.FileUriHelper
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import component.util.emptyString

data class RecentRecognitionPreview(
    val poiId: Long,
    val recognitionResultId: Long,
    val photoId: Long = -1,
    val component: Component = Component.UNDEFINED,
    val componentResId: Int = 0,
    val description: String = String.emptyString(),
    val status: RecognitionResultStatus = RecognitionResultStatus.NOT_SYNCED,
    private val imagePath: String = String.emptyString(),
    private val recognitionImageUrl: String = String.emptyString(),
    private val onClickListener: (RecentRecognitionPreview) -> Unit = {},
) {
    // Falls back to the remote recognition image when the local path yields no uri
    val imageUri: String = FileUriHelper.toDisplayUri(imagePath).ifEmpty {
        recognitionImageUrl
    }

    // Passes this instance to onClickListener, whose default does nothing.
    fun onClick() {
        onClickListener.invoke(this)
    }
}
