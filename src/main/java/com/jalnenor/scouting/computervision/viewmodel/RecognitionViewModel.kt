package com.jalnenor.scouting.computervision.viewmodel

import com.jalnenor.scoutingapp.models.PhotoWithMetadata

/**
 * The view model of the camera's current component. Every member has a default that does nothing.
 */
interface RecognitionViewModel {
    fun start() {}

    fun clearSubscriptions() {}

    fun onResultReceived(resultKey: String) {}

    val extraPhotos: List<PhotoWithMetadata>
        get() = listOf()
}
