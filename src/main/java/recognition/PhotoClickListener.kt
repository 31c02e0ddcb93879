/*
 * Callback receiving the Photo that was clicked.
 */
package recognition

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

interface PhotoClickListener {

    fun onPhotoClicked(photo: Photo)
}
