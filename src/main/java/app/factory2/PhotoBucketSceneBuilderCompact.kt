package app.factory2

import app.core.tasks.CropCodeResourceNames
import app.poi.cell.PoiMultiImageNoToolbarCell
import app.poi.viewmodel2.PhotoBucketScreenViewModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import recognition.RecognitionOutcome

/**
 * Takes the same arguments as PhotoBucketSceneBuilder; only the cell type, the one without a
 * toolbar, differs.
 */
class PhotoBucketSceneBuilderCompact(private val cropCodeResolver: CropCodeResourceNames) {
    fun createScene(vm: PhotoBucketScreenViewModel): PoiMultiImageNoToolbarCell {
        // Null until the result's recognition status has loaded (its screen may build the list
        // before that): the scene then shows without a status, and the status's update rebuilds it.
        val recognitionStatus = vm.recognitionStatusSubject.get() as RecognitionOutcome<*>?
        val photoList = vm.photosState.get() ?: listOf()

        // Falls back to the first photo when the last selected one is not in the list
        val lastPhotoPosition = when (val context = vm.contextModel.requireContextModel()) {
            is PhotoBucketScreenContextModel.Local -> {
                // indexOfFirst gives -1 when no photo matches, which becomes 0. An empty list also
                // yields 0.
                photoList.indexOfFirst { photo ->
                    photo.id == context.lastSelectedPhoto?.id
                }.coerceAtLeast(0)
            }
            else -> 0
        }

        return PoiMultiImageNoToolbarCell(
            recognitionStatus = recognitionStatus,
            photoList = photoList,
            selectedPhotoPosition = lastPhotoPosition,
            onPhotoClicked = vm::onPhotoClicked,
            onPhotoSelected = vm::onPhotoSelected,
            onUpClicked = vm::onCloseClicked,
            shareButtonVisible = vm.shareEnabled.get(),
            onShareClicked = vm::shareBucket,
            tripName = vm.tripName.get(),
            date = vm.timeText.get(),
            unableToLoadRecognition = vm.syncFlag.get() == true,
            cropName = vm.photoBucket?.cropTypeCode?.let(cropCodeResolver::resolve),
            sceneAccessMode = vm.sceneAccessMode
        )
    }
}
