/*
 * Wraps a legacy view model, created from the saved state, behind the BoundingBoxView interface so
 * a box-drawing screen can use it. Most public values pass the wrapped model's LiveData straight
 * through. The selected photo is mapped into a title and a shape. Picking a box looks up its
 * recognition and navigates to a details screen. The wrapped model is owned here, so it is cleared
 * with this one.
 */
package app.jalnelio

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.markers.BoundingBoxView
import app.navigation4.EppoCodeClusterDestination
import app.poi.sytelix.WeedBoundingBox
import app.viewmodel.base.BaseFlowViewModel
import app.core.resources.withAllNonNull2
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import navigation.NavigatorProvider

class RecognitionViewModel2(
        navigation: NavigatorProvider,
        legacyViewModelFactory: LegacyEppoCodeClusterViewModel.ViewModelFactory,
        savedState: SavedStateHandle,
) : BaseFlowViewModel(), BoundingBoxView {
        private val actions = navigation.createNavigator(EppoCodeClusterDestination)
        private val viewModel = legacyViewModelFactory.create(savedState)

        override fun onCleared() {
                super.onCleared()
                // Clears the wrapped model, since it was created here rather than by a ViewModel
                // provider.
                viewModel.onCleared()
        }

        /**
         * This is a getter, not an initializer, because boxes is assigned further down; reading it
         * during construction would give null.
         */
        override val boxesLiveData: LiveData<List<WeedBoundingBox>> get() {
                return boxes
        }

        override val title3: LiveData<String> get() {
                return title
        }

        /**
         * The title is the selected photo's path, or an empty string when no photo is selected.
         */
        private val title = viewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>().mapValues(PhotoPathExtractor)
        private val selectedShape: LiveData<Shape> = viewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>().mapValues(ShapeFromPhoto)

        private object PhotoPathExtractor : (Photo?) -> String {
                override fun invoke(photo: Photo?): String {
                        return photo?.path ?: ""
                }
        }

        // Uses the first shape only; an outer outline counts as no shape
        private object ShapeFromPhoto : (Photo?) -> Shape {
                override fun invoke(photo: Photo?): Shape {
                        // A plain Photo, or a null anywhere along the chain, also ends in
                        // Shape.NONE.
                        return (photo as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()?.let { if (it.shapeIsAnOuterOutline()) Shape.NONE else it } ?: Shape.NONE
                }
        }

        val groupIdState = viewModel.colorPaletteIndex

        private object GroupIdToString : (Int?) -> String {
                override fun invoke(integer: Int?): String {
                        // A null input becomes the text "null".
                        return integer.toString()
                }
        }

        val description = viewModel.nameLabelLiveData
        val mobileIdLabel = viewModel.titleLiveData
        val subtitle = viewModel.descriptionLiveData

        private val boxes = viewModel.suggestionItems

        override fun selectBox(box: WeedBoundingBox) {
                // Takes the first recognition whose groupId equals the box's groupId; this is null
                // when recognitions2 has no value or nothing matches.
                val tops = viewModel.recognitions2.value?.firstOrNull { it.groupId == box.groupId }
                // The navigation receives the box's POI id, group, mobile id and colour index,
                // plus the matched recognition.
                withAllNonNull2(box.poiId, tops) { poiId, tops ->
                        actions.navigate(
                                EppoCodeClusterDestination.ToSyteLixDetails(
                                        poiId,
                                        box.groupId,
                                        box.mobileId,
                                        box.colorIndex,
                                        tops
                                )
                        )
                }
        }

        /**
         * The recognition count is shown as text through the same Int-to-String mapper.
         */
        val indexLabel = viewModel.recognitionCountLiveData.mapValues(GroupIdToString)

        fun onPhotoChanged() {
                // Forwards the photo change to the wrapped model's onReturn.
                viewModel.onReturn()
        }

        override fun clearSelection() {
        }
}
