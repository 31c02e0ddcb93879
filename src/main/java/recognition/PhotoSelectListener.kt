/*
 * Callback receiving the Photo that was selected.
 */
package recognition

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

interface PhotoSelectListener {

    fun onPhotoSelected(photo: Photo)
}
