package app.poi.cropcount

import androidx.databinding.ObservableList
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import app.poi.photo.PhotoSelection

/**
 * Class for saving crop count state
 */
class CropsCountState(
    val cropsNumber: String?,
    val cropsNumberPerSquareMeter: String?,
    val cropsNumberUnit: String?,
    photoPathList: ObservableList<Photo>,
    selectedPhotoPath: Photo?
) : PhotoSelection(photoPathList, selectedPhotoPath)
