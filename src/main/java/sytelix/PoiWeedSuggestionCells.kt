/*
 * Assembles the cell list for a SyteLixIdentificationScene from its recognition outcome, clustered
 * suggestions, stress KPI, product recommendations and note. getItems appends everything to one
 * mutable list in a fixed order: stress KPI, recognition cells, product recommendations,
 * add-new-plant button, note. addRecognitionCells picks the middle block by outcome. A success, or
 * an error that still has clusters, gives clustered suggestion cells. An error without clusters
 * gives a retake-photo cell, and an empty outcome gives a no-internet or error message cell. Each
 * cell reads the scene's current values at build time, and the callbacks inside the cells point
 * back at scene methods.
 */
package sytelix

import app.di.poi.RecognitionSuggestionsCellBuilder
import app.factory2.SyteLixPhotoItemFactory
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiSummaryItemFactory
import app.factory2.StressKpiBuilder
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.ProductRecommendationCell
import app.poi.cell.RetakePhotoCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.StressKpiModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import app.lorlera.SyteLixIdentificationScene
import sytelix.cells.ClusterCell
import sytelix.cells.ClustersHeaderCell
import sytelix.cells.TaxonomyTag
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.di7.SuggestionsBucketViewModel

/**
 * poiStressKpiCellFactory and poiNoteCellFactory are kept as private fields for the methods below;
 * poiNoteCellFactory also goes to the base builder with the rest.
 */
class PoiWeedSuggestionCells(

    private val poiStressKpiCellFactory: StressKpiBuilder,
    headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    topImageCellFactory: SyteLixPhotoItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    poiDeleteCellFactory: PoiMapItemFactory,
    otherWeedImageResource: String,
    resourceProvider: ResourceProvider,
    productRecommendationFactory: ProductRecommendationCell.Factory

    ) : RecognitionSuggestionsCellBuilder<SyteLixIdentificationScene>(headerOfRecognitionSuggestionsFactory,
    topImageCellFactory,
    poiNoteCellFactory,
    poiDeleteCellFactory,
    otherWeedImageResource,
    resourceProvider,
    productRecommendationFactory
) {

    private fun addSuggestionCells(
        syteLixIdentificationScene: SyteLixIdentificationScene,
        cells: MutableList<PoiCellModel>
    ) {
        // A null suggestion list counts as empty, and then neither the header nor any cluster cell
        // is added.
        val clusteredSuggestions = syteLixIdentificationScene.clusteredSuggestions.get() ?: emptyList()

        if (clusteredSuggestions.any()) {
            val clusterCells = buildSuggestionCells(clusteredSuggestions, syteLixIdentificationScene)
            // The header gets the number of cluster cells, which is one per suggestion, and is
            // placed just before them.
            cells.add(ClustersHeaderCell(clusterCells.size))
            cells.addAll(clusterCells)
        }
    }


    /**
     * The list position doubles as colorPaletteIndex, so the first suggestion uses palette index
     * 0, the second 1, and so on. A known level becomes a single taxonomy tag named after the enum
     * constant, and UNKNOWN gives no tags.
     */
    private fun buildSuggestionCells(
        suggestions: List<SyteLixClusteredSuggestion<out IRecognitionSuggestion>>,
        syteLixIdentificationScene: SyteLixIdentificationScene
    ): List<ClusterCell> = suggestions.mapIndexed { position: Int, suggestion: SyteLixClusteredSuggestion<out IRecognitionSuggestion> ->

        val taxonomyTags = if (suggestion.level != Level.UNKNOWN) {
            listOf(TaxonomyTag(suggestion.level.name) )
        } else {
            emptyList()
        }

        // The click callback passes eppoCode and colorIndex through withAllNonNull2 to
        // selectSuggestion on the scene.
        ClusterCell(
            eppoCode = suggestion.eppoCode,
            name = suggestion.localName,
            latinName = suggestion.latinName,
            // Suggestions without an EPPO code show the generic other-weed image
            imageUrl = if (suggestion.eppoCode.isBlank()) resourceProvider.getResourceEntryName(R.drawable.ic_other_weed) else suggestion.imageUrl,
            count = suggestion.value,
            colorPaletteIndex = position,
            labels = taxonomyTags,
            onClickedCallback = { eppoCode, colorIndex -> withAllNonNull2(eppoCode, colorIndex, syteLixIdentificationScene::selectSuggestion) },
        )

    }

    private fun addStressKpiCell(
        syteLixIdentificationScene: SyteLixIdentificationScene,
        cells: MutableList<PoiCellModel>
    ) {
        val currentStressKpi: StressKpiModel? = syteLixIdentificationScene.getStressKpi().value

        // The KPI cell is added only when the scene holds a non-null, non-empty StressKpiModel,
        // and the factory is given the whole scene.
        if (currentStressKpi != null && !currentStressKpi.isEmpty()) {
            cells.add(poiStressKpiCellFactory.getStressKpi(syteLixIdentificationScene))
        }
    }

    private fun addNewPlantCell(
        syteLixIdentificationScene: SyteLixIdentificationScene,
        recognitions: List<ProbabilityRecognition>,
        cells: MutableList<PoiCellModel>
    ) {
        val status = syteLixIdentificationScene.recognitionOutcome.get()

        // The add-plant cell needs a success outcome, shouldShowAddButton returning true for these
        // recognitions, and a photo bucket with an id, which is converted to Long as the parent
        // POI id. Its action is openArScene on the scene.
        if (status is RecognitionOutcome.SuccessOutcome<*>) {
            if (syteLixIdentificationScene.shouldShowAddButton(recognitions)) {
                val parentPoiId = syteLixIdentificationScene.photoBucket?.id?.toLong()
                if (parentPoiId != null) {
                    cells.add(AddNewPlantCellModel(parentPoiId, syteLixIdentificationScene::openArScene))
                }
            }
        }
    }

    private fun addPoiDetailsCell(
        syteLixIdentificationScene: SuggestionsBucketViewModel,
        cells: MutableList<PoiCellModel>
    ) {
        // Takes the wider SuggestionsBucketViewModel type. Offline, a fixed no-internet string is
        // shown; online, the scene's recognition message is shown.
        if (syteLixIdentificationScene.networkMonitor().isOffline()) {
            cells.add(NoInternetCell(R.string.poidetails_no_internet_message))
        } else {
            cells.add(PoiErrorMessageCell(syteLixIdentificationScene.getRecognitionMessage()))
        }
    }



    override fun addRecognitionCells(
        syteLixIdentificationScene: SyteLixIdentificationScene,
        cells: MutableList<PoiCellModel>
    ) {

        val status = syteLixIdentificationScene.recognitionOutcome.get()

        // A null outcome, or one not listed here, reaches the else branch and adds nothing.
        when (status) {
            is RecognitionOutcome.SuccessOutcome<*> -> {
                addSuggestionCells(syteLixIdentificationScene, cells)
            }

            is RecognitionOutcome.RecognitionError<*> -> {
                val model = syteLixIdentificationScene.clusteredSuggestions.get()


                // On an error, any clusters still stored on the scene are shown; the retake-photo
                // cell appears only when there are none.
                val hasData = model != null && model.isNotEmpty()

                if (hasData) {
                    addSuggestionCells(syteLixIdentificationScene, cells)
                } else {
                    addNoWeedsCell(syteLixIdentificationScene, cells)
                }
            }

            is RecognitionOutcome.EmptyOutcome<*> -> {
                addPoiDetailsCell(syteLixIdentificationScene, cells)
            }
            else -> {}
        }
    }





    override fun getItems(viewModel: SyteLixIdentificationScene): List<PoiCellModel> {
        val cells = arrayListOf<PoiCellModel>()



        addStressKpiCell(viewModel, cells)
        addRecognitionCells(viewModel, cells)

        addProductRecommendations(viewModel, cells)
        // The scene's recognitions are the list that shouldShowAddButton is checked against.
        addNewPlantCell(viewModel, viewModel.recognitions, cells)
        addNoteCell(viewModel, cells)


        return cells
    }

    override fun addNoteCell(
        viewModel: SyteLixIdentificationScene,
        items: MutableList<PoiCellModel>
    ) {
        // The note cell appears only for a non-empty note on a scene that has a photo bucket.
        if (viewModel.note.isNotEmpty() && viewModel.photoBucket != null) {
            items.add(poiNoteCellFactory.create(viewModel))
        }
    }

    private fun addNoWeedsCell(
        syteLixIdentificationScene: SyteLixIdentificationScene,
        cells: MutableList<PoiCellModel>
    ) {
        // The retake-photo cell shows the no-weeds message, and its action calls onOpenTrip on the
        // scene.
        cells.add(RetakePhotoCell(
            R.string.poidetails_no_weeds_detected_message,
            syteLixIdentificationScene::onOpenTrip
        ))
    }
}
