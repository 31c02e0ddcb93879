/*
 * Drives the photo bucket detail screen on top of the shared suggestions bucket logic. It builds
 * its cells by handing itself to an injected items provider. It turns the user's picks into
 * navigation to disease identification destinations. A custom disease search opens with the
 * bucket's crop type and the chosen code, which may be null. Choosing a recognition navigates only
 * when a POI id, a bucket and a successful recognition result id are all present.
 */
package poi.photobucket

import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.core.resources.withAllNonNull3
import app.core.tasks.FileUriHelper
import app.navigation4.DiseaseIdentificationPoiDetailsDestination
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.factory2.PoiItemsProvider as ItemsProvider
import app.di7.AppDependencies
import app.di7.SuggestionsBucketViewModel
import app.scouting.PhotoMetadataResolver as PhotoMetadataProvider
import viewmodel2.SavedStateViewModelFactory
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList

class PhotoBucketDetailViewModel(
	baseDependencies: PoiDependencies,
	dependencies: AppDependencies,
	spacialMetadataProvider: PhotoMetadataProvider,
	private val cellFactory: ItemsProvider<PhotoBucketDetailViewModel>,
	savedState: SavedStateHandle
) : SuggestionsBucketViewModel(ContextViewModel(savedState), baseDependencies, dependencies, spacialMetadataProvider),
	PoiItemsProvider {

	/**
	 * This is null unless the screen context is the Local variant, and a null id stops
	 * onRecognitionSelected from navigating.
	 */
	private val poiId get() = (contextViewModel.contextModel as? PhotoBucketScreenContextModel.Local)?.poiId

	override val titleResId = R.string.photobucketdetail_other_disease_button
	override val placeholderText: String = resourceProvider.getString(R.string.poi_details_diseaseidentification_suggestion_header)

	override fun createItems(): List<PoiCellModel> = cellFactory.getItems(this)

	/**
	 * A value comes out only when the current outcome succeeded and its payload is a suggestion
	 * list. The code of the first selected suggestion is taken, and any other outcome or no
	 * selected suggestion gives null.
	 */
	private val suggestedDiseaseName get() = ((recognitionOutcome.get() as? RecognitionOutcome.SuccessOutcome<*>)?.payload as? RecognitionSuggestionList)?.items?.firstOrNull { it.isSelected }?.eppoCode
	private val columnSpan = 1

	interface Factory : SavedStateViewModelFactory<PhotoBucketDetailViewModel> {
		override fun create(savedStateHandle: SavedStateHandle): PhotoBucketDetailViewModel
	}

	override fun onEppoCodeSelected(eppoCode: String?) {
		navigation.createNavigator(DiseaseIdentificationPoiDetailsDestination).navigate(DiseaseIdentificationPoiDetailsDestination.ToSearchCustomDisease(photoBucket?.cropTypeCode, eppoCode))
	}

	override fun onRecognitionSelected(recognition: ProbabilityRecognition) {
		val recognitionResultId = (recognitionOutcome.get() as? RecognitionOutcome.SuccessOutcome<*>)?.recognitionResultId
		// The block gets the POI id, bucket and result id as its parameters. The photo's display
		// URI and the suggested disease name are read inside it, and that name may still be null.
		withAllNonNull3(poiId, photoBucket, recognitionResultId) { poiId, bucket, recognitionResultId ->
			navigation.createNavigator(DiseaseIdentificationPoiDetailsDestination).navigate(
				DiseaseIdentificationPoiDetailsDestination.ToLandaVia(
					poiId, bucket, recognition, recognitionResultId, FileUriHelper.toDisplayUri(getSelectedPhoto().get()?.path),
					suggestedDiseaseName
				)
			)
		}
	}
}
