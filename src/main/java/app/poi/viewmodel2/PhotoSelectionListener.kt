package app.poi.viewmodel2

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

/**
 * Told when the user selects one of the photos of a bucket.
 */
interface PhotoSelectionListener {
    fun onPhotoSelected(photo: Photo)
}
