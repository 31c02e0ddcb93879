/*
 * Contract for a view model exposing photos, their count and a nullable recognition outcome, with
 * handlers for photo selection and clicks.
 */
package recognition

import androidx.lifecycle.LiveData
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

interface PhotoViewModel {

    val photos: LiveData<List<Photo>>

    val photoCount: LiveData<Int>

    fun onPhotoSelected(photo: Photo)

    fun onPhotoClicked(photo: Photo)

    val result: LiveData<RecognitionOutcome<*>?>
}
