/*
 * Builds the ordered list of POI cells for a suggestions view model. getItems reads the view
 * model's scene access mode, recognition outcome, photo bucket, user suggestions and
 * recommendations. It then calls the protected add steps in a fixed order, and each step appends
 * to one shared mutable list. Subclasses can override any open step to change or drop cells
 * without changing the order. The recognition section joins the user's selected suggestions with
 * the algorithm's, then gives each cell a PhotoPosition that matches its place in the joined list.
 */
package app.di.poi

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import app.core.resources.ResourceProvider
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.ProductRecommendationCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.cell.SearchOtherButtonCell
import app.poi.cell.SearchOtherQuestionCell
import app.factory2.PoiItemsProvider
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiPhotoItemFactory
import app.factory2.PoiSummaryItemFactory
import app.di7.SuggestionsBucketViewModel

abstract class RecognitionSuggestionsCellBuilder<VM : SuggestionsBucketViewModel>(
    protected val headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    private val topImageCellFactory: PoiPhotoItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val poiDeleteCellFactory: PoiMapItemFactory,
    open val otherWeedImageResource: String,
    protected val resourceProvider: ResourceProvider,
    private val productRecommendationFactory: ProductRecommendationCell.Factory,
) : PoiItemsProvider<VM> {

    /**
     * Cells by mode: LOCAL runs every step. PUBLIC_OWNER gets the first cell, recognition cells,
     * note and recommendations. Any other mode gets only the first cell and recognition cells. A
     * step that finds nothing to show adds nothing, so the list can be shorter.
     */
    override fun getItems(viewModel: VM): List<PoiCellModel> {

        val items = mutableListOf<PoiCellModel>()

        addHeaderCell(viewModel, items)

        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) {
            addTopImageCell(viewModel, items)
        }
        addRecognitionCells(viewModel, items)

        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) {
            addSearchSection(viewModel, items)
        }

        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL
            || viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER
        ) {
            addNoteCell(viewModel, items)
            addProductRecommendations(viewModel, items)
        }
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) {
            addDeleteCell(viewModel, items)
        }

        return items
    }

    /**
     * Always adds exactly one cell, built by topImageCellFactory, as the first entry of the list,
     * whatever the access mode.
     */
    protected open fun addHeaderCell(
        viewModel: VM, items: MutableList<PoiCellModel>
    ) {
        items.add(
            topImageCellFactory.createItem(viewModel)
        )
    }

    protected open fun addTopImageCell(
        viewModel: VM, items: MutableList<PoiCellModel>
    ) {
        // Repeats the LOCAL check from getItems, so a call from anywhere else still adds nothing
        // outside LOCAL. The cell also needs a successful recognition outcome.
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL
            && viewModel.recognitionStatusSubject.get() is RecognitionOutcome.SuccessOutcome
        ) {
            items.add(
                headerOfRecognitionSuggestionsFactory.create(viewModel)
            )
        }
    }

    protected open fun addDeleteCell(viewModel: VM, items: MutableList<PoiCellModel>) {
        // The delete cell is added only when the view model has a photo bucket. A null bucket
        // skips it.
        viewModel.photoBucket?.let {
            items.add(
                poiDeleteCellFactory.create(viewModel)
            )
        }
    }

    protected open fun addNoteCell(viewModel: VM, items: MutableList<PoiCellModel>) {
        // As with the delete cell, a null photo bucket skips the note cell.
        viewModel.photoBucket?.let {
            items.add(
                poiNoteCellFactory.create(viewModel)
            )
        }
    }

    protected open fun addRecognitionCells(
        viewModel: VM,
        items: MutableList<PoiCellModel>
    ) {
        // There are three cases. A null status adds nothing. Success adds result cells only when
        // its payload is a RecognitionSuggestionList and adds nothing otherwise. Any other outcome
        // adds one error cell carrying the view model's recognition message.
        when (val status = viewModel.recognitionStatusSubject.get()) {
            is RecognitionOutcome.SuccessOutcome -> {
                (status.payload as? RecognitionSuggestionList)?.let { recognitionSuggestionList ->
                    addRecognitionResultCells(
                        viewModel = viewModel,
                        items = items,
                        recognition = recognitionSuggestionList
                    )
                }
            }

            null -> {
                // nothing
            }

            else -> items.add(
                PoiErrorMessageCell(viewModel.getRecognitionMessage())
            )
        }
    }

    protected open fun addProductRecommendations(
        viewModel: VM,
        items: MutableList<PoiCellModel>
    ) {
        // A null recommendations value returns early, and an empty list adds nothing. Each created
        // cell routes its click to the view model's onRecommendationClicked.
        val list =
            viewModel.recommendationsLiveData.value ?: return
        val mappedList = list.map {
            productRecommendationFactory.create(it, viewModel::onRecommendationClicked)
        }
        items.addAll(mappedList)
    }

    protected open fun addPersonalizedResultsButton(viewModel: VM, items: MutableList<PoiCellModel>) {
        items.add(
            SearchOtherButtonCell(
                searchOtherText = resourceProvider.getString(R.string.scene_recognition_result_serarch_personalized_results_button_title),
                searchOtherAction = viewModel::onSearchOtherClicked
            )
        )
    }

    protected open fun addSearchSection(viewModel: VM, items: MutableList<PoiCellModel>) {
        // Needs a successful recognition and a non-empty items list. A null items value fails the
        // check through the == true comparison. The question cell always comes right before the
        // button.
        if (viewModel.recognitionStatusSubject.get() is RecognitionOutcome.SuccessOutcome
            && viewModel.items.value?.isNotEmpty() == true
        ) {
            addSearchOtherQuestion(viewModel, items)
            addPersonalizedResultsButton(viewModel, items)
        }
    }

    protected open fun addSearchOtherQuestion(viewModel: VM, items: MutableList<PoiCellModel>) {
        items.add(
            SearchOtherQuestionCell(resourceProvider.getString(R.string.poi_details_searchother_question))
        )
    }

    /**
     * Returns the result of addAll, which is true when at least one cell was added.
     */
    protected open fun addRecognitionResultCells(
        viewModel: VM,
        items: MutableList<PoiCellModel>,
        recognition: RecognitionSuggestionList,
    ): Boolean {

        val cells = mutableListOf<RecognitionSuggestionCell>()

        val userMadeSuggestionsCells = buildUserSuggestionCells(viewModel)
        cells.addAll(userMadeSuggestionsCells)

        // When user cells exist, the first algorithm cell is Middle rather than First, because a
        // user cell already holds First.
        val firstCellPositionType = if (userMadeSuggestionsCells.isEmpty()) {
            PhotoPosition.First()
        } else {
            PhotoPosition.Middle()
        }

        // the user's selected suggestions are listed above as the user's cells, not once more among the algorithm's
        addAlgorithmSuggestionCells(
            recognition.items.filterNot { it.hasNoProbability() && it.selected },
            viewModel,
            firstCellPositionType,
            cells
        )

        // A single cell, whether from the user or the algorithm, becomes Solitary. For example,
        // one algorithm suggestion and no user picks first gets First, then Solitary.
        if (cells.size == 1) {
            cells[0].positionInCollection = PhotoPosition.Solitary()
        }

        return items.addAll(cells)
    }

    private fun buildUserSuggestionCells(viewModel: VM): MutableList<RecognitionSuggestionCell> {
        val userMadeSuggestionsCells = mutableListOf<RecognitionSuggestionCell>()
        // Only selected user suggestions count, sorted by groupId. The first gets First and the
        // rest get Middle without a number, which the renumbering pass in
        // addAlgorithmSuggestionCells fills in later.
        val userMadeSuggestions = viewModel.suggestionsProvidedByUser.values.filter { it.selected }
        val comparator = compareBy<ProbabilityRecognition> { it.groupId }
        userMadeSuggestions.sortedWith(comparator).forEachIndexed { index, suggestion ->
            val position = if (index == 0) PhotoPosition.First() else PhotoPosition.Middle()
            val suggestionCell = createUserSuggestionCell(suggestion, viewModel, position)
            suggestionCell?.let { userMadeSuggestionsCells.add(it) }
        }

        return userMadeSuggestionsCells
    }

    private fun createUserSuggestionCell(
        userMadeSuggestion: ProbabilityRecognition,
        viewModel: VM,
        position: PhotoPosition,
    ): RecognitionSuggestionCell {
        return createRecognitionSuggestionCell(
            recognition = userMadeSuggestion,
            positionInCollection = position,
            onClickCallback = viewModel::selectRecognitionResult,
            isSelected = true,
            sceneAccessMode = viewModel.sceneAccessMode,
        )
    }

    protected open fun addAlgorithmSuggestionCells(
        algorithmRecognitionSuggestions: List<ProbabilityRecognition>,
        viewModel: VM,
        firstCellPositionType: PhotoPosition,
        algorithmSuggestionsCells: MutableList<RecognitionSuggestionCell>
    ): Collection<PoiCellModel> {
        algorithmRecognitionSuggestions.forEachIndexed { index, algorithmSuggestion ->
            val positionType = when (index) {
                0 -> firstCellPositionType
                algorithmRecognitionSuggestions.lastIndex -> PhotoPosition.Last(index)
                else -> PhotoPosition.Middle(index)
            }
            val suggestionCell = createRecognitionSuggestionCell(
                recognition = algorithmSuggestion,
                positionInCollection = positionType,
                onClickCallback = viewModel::selectRecognitionResult,
                sceneAccessMode = viewModel.sceneAccessMode,
            )
            suggestionCell?.let { algorithmSuggestionsCells.add(it) }
        }

        // The list passed in already holds the user cells, so this pass numbers Middle and Last by
        // place in the joined list. For example, two user cells and three suggestions end up as
        // First, Middle(1), Middle(2), Middle(3), Last(4).
        algorithmSuggestionsCells.forEachIndexed { index, cell ->
            when (val position = cell.positionInCollection) {
                is PhotoPosition.Last -> position.pos = index
                is PhotoPosition.Middle -> position.pos = index
                else -> {
                    // do nothing
                }
            }
        }

        // Returns the same list it was given, now extended with the algorithm cells.
        return algorithmSuggestionsCells
    }

    /**
     * Every cell is selectable, and its selected state comes from the recognition's own flag. A
     * recognition with an empty eppoCode shows otherWeedImageResource in place of its imageUrl.
     */
    protected fun createRecognitionSuggestionCell(
        recognition: ProbabilityRecognition,
        positionInCollection: PhotoPosition,
        onClickCallback: (es: String?, i: Int?, sceneAccessMode: POISceneAccessMode) -> Unit,
        isSelected: Boolean = false,
        sceneAccessMode: POISceneAccessMode
    ): RecognitionSuggestionCell =
        RecognitionSuggestionCell(
            eppoCode = recognition.eppoCode,
            groupId = recognition.groupId,
            localName = recognition.localName,
            latinName = recognition.latinName,
            imageUrl = if (recognition.eppoCode == "") otherWeedImageResource else recognition.imageUrl,
            value = recognition.probabilityText,
            selected = recognition.selected,
            positionInCollection = positionInCollection,
            onClickedCallback = onClickCallback,
            selectable = true,
            sceneAccessMode = sceneAccessMode,
            type = recognition.type
        )
}
