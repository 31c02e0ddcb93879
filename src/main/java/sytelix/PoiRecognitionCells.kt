/*
 * Turns the state of a SytelixIdentificationPresenter into the ordered list of cells for the
 * recognition details screen. buildCells is the entry point. It adds the header and top image
 * cells through the base builder, then checks that the latest recognition status is a success and
 * that a group is selected. If both hold, the selected group's suggestions are filtered, sorted,
 * split into personalised and algorithm cells, given position types and appended, followed by the
 * add-personalised-suggestion cell. Otherwise a single error message cell is added. Every step
 * appends to one shared mutable list, so the order of calls decides the order of cells.
 */
package sytelix

import app.di.poi.RecognitionSuggestionsCellBuilder
import app.factory2.SyteLixPhotoItemFactory
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiSummaryItemFactory
import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.ProductRecommendationCell
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails.SytelixAddPersonalisedSuggestionCellModel
import app.lorlera.SytelixIdentificationPresenter
import sytelix.cells.PersonalisedSuggestionCell
import sytelix.cells.PositionedCell
import sytelix.cells.RecognitionSuggestionCell
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import app.core.resources.ResourceProvider
import app.core.resources.mapAllNonNull2
import app.core.resources.withAllNonNull2

/**
 * All arguments are handed unchanged to the base builder, and otherWeedImageResource is read back
 * from it by the two cell factories below.
 */
class PoiRecognitionCells(

    headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    topImageCellFactory: SyteLixPhotoItemFactory,
    poiNoteCellFactory: PoiNoteItemFactory,
    poiDeleteCellFactory: PoiMapItemFactory,
    otherWeedImageResource: String,
    resourceProvider: ResourceProvider,
    productRecommendationFactory: ProductRecommendationCell.Factory,
) : RecognitionSuggestionsCellBuilder<SytelixIdentificationPresenter>(headerOfRecognitionSuggestionsFactory,
    topImageCellFactory,
    poiNoteCellFactory,
    poiDeleteCellFactory,
    otherWeedImageResource,
    resourceProvider,
    productRecommendationFactory,
) {


    /**
     * Personalised cells come before algorithm cells, and each group keeps its input order, so the
     * sort done in buildRecognitionCells survives the merge.
     */
    private fun mergeSuggestionCells(
        tempPersonalisedSuggestions: List<PositionedCell>,
        tempAlgorithmSuggestions: List<PositionedCell>
    ) : List<PositionedCell> {
        val suggestionsCells = arrayListOf<PositionedCell>()
        suggestionsCells.addAll(tempPersonalisedSuggestions)
        suggestionsCells.addAll(tempAlgorithmSuggestions)
        return suggestionsCells
    }

    /**
     * Builds the cell for a suggestion without a probability; the click and edit actions come from
     * the caller instead of the presenter.
     */
    private fun createRecognitionCell(
        recognition: ProbabilityRecognition,
        positionInCollection: PhotoPosition,
        onClickCallback: ((String?, Int?) -> Unit),
        onEditClickedCallback: ((String?, Int?) -> Unit),
        itemOrderNumber: Int?,
    ) : PersonalisedSuggestionCell? {
        // A null eppoCode yields no cell, and the caller then drops that suggestion; an empty code
        // shows otherWeedImageResource instead of the recognition's own image URL.
        return recognition.eppoCode?.let {
            PersonalisedSuggestionCell(
                eppoCode = it,
                groupId = recognition.groupId,
                localName = recognition.localName,
                latinName =recognition.latinName,
                imageUrl = if (it == "") { otherWeedImageResource } else { recognition.imageUrl },
                positionInCollection = positionInCollection,
                onClickedCallback = onClickCallback,
                onEditClickedCallback = onEditClickedCallback,
                itemOrderNumber = itemOrderNumber,
            )

        }
    }

    /**
     * Builds the cell for a suggestion that has a probability: it shows probabilityText and the
     * selection state, is always selectable, and a click calls selectRecognitionResult on the
     * presenter.
     */
    private fun createRecognitionCellWithFlag(
        recognition: ProbabilityRecognition,
        positionInCollection: PhotoPosition,
        viewModel: SytelixIdentificationPresenter,
        itemOrderNumber: Int?,
    ) : RecognitionSuggestionCell? {
        return recognition.eppoCode?.let {
            RecognitionSuggestionCell(
                    eppoCode = it,
                    groupId = recognition.groupId,
                    localName = recognition.localName,
                    latinName =recognition.latinName,
                    imageUrl = if (it == "") { otherWeedImageResource } else { recognition.imageUrl },
                    value = recognition.probabilityText,
                    selected = recognition.isSelected,
                    positionInCollection = positionInCollection,
                    selectable = true,
                    onClickedCallback = viewModel::selectRecognitionResult,
                    itemOrderNumber = itemOrderNumber,
                    sceneAccessMode = viewModel.sceneAccessMode,
            )

        }
    }

    /**
     * True only when the current status is a SuccessOutcome and selectedGroupInfo is set;
     * groupInfo goes unused in the lambda but still has to be non-null, and a null result from
     * mapAllNonNull2 becomes false.
     */
    private fun isRecognitionCompleted(viewModel: SytelixIdentificationPresenter) : Boolean {
        val currentRecognitionStatus = viewModel.recognitionStatusSubject.get()
        val currentSelectedRecognitionGroupInfo = viewModel.selectedGroupInfo

        return mapAllNonNull2(currentRecognitionStatus, currentSelectedRecognitionGroupInfo) { status, groupInfo ->
            status is RecognitionOutcome.SuccessOutcome<*>
        } ?: false
    }

    /**
     * Rewrites each cell's position in place. For two or more cells, every position first gets its
     * list index, then the first is replaced by firstCellPositionType and the last by
     * Last(lastIndex), so three cells end as firstCellPositionType, Middle with pos 1, Last(2). An
     * empty list takes the first branch and stays unchanged, so first() below only runs on exactly
     * one cell.
     */
    private fun assignPositions(list: List<PositionedCell>, firstCellPositionType : PhotoPosition) {
        if (list.size != 1) {
            list.forEachIndexed { index, cell ->
                cell.positionInCollection.pos = index
            }
            list.firstOrNull()?.positionInCollection = firstCellPositionType
            list.lastOrNull()?.positionInCollection = PhotoPosition.Last(list.lastIndex)
        } else {
            list.first().positionInCollection = PhotoPosition.Solitary()
        }
    }

    private fun buildRecognitionCells(
        recognitionSuggestions: List<ProbabilityRecognition>,
        selectedRecognitionGroupInfo: SytelixIdentificationPresenter.SelectedGroupInfo,
        firstCellPositionType : PhotoPosition,
        suggestionsCells: MutableList<PositionedCell>,
        viewModel: SytelixIdentificationPresenter,
    ): Collection<PositionedCell> {

        // Keep only the suggestions of the selected group
        val thisGroupSuggestions = recognitionSuggestions.filter {
            it.groupId == selectedRecognitionGroupInfo.groupId
        }

        // Sort by rank, then by descending probability (missing probability counts as highest)
        val sortedSuggestions = thisGroupSuggestions.sortedWith { o1: ProbabilityRecognition, o2: ProbabilityRecognition ->
            when {
                // compareValues puts a null rank before any non-null rank. With equal ranks and
                // probabilities 0.4, null and 0.9, the order becomes null, 0.9, 0.4, because o2 is
                // compared with o1 and null is read as Double.MAX_VALUE.
                compareValues(o1.rank, o2.rank) != 0 -> compareValues(o1.rank, o2.rank)
                else -> compareValues(o2.probability ?: Double.MAX_VALUE, o1.probability ?: Double.MAX_VALUE)
            }
        }
        // index counts every sorted suggestion, including those later dropped for a null eppoCode,
        // so Middle indexes can skip numbers until assignPositions overwrites them after the
        // merge.
        var index = 0
        // Create recognition cell.
        val tempAlgorithmSuggestions = arrayListOf<PositionedCell>()
        val tempPersonalisedSuggestions = arrayListOf<PositionedCell>()

        sortedSuggestions
            .forEach {
                var currentIndex = index
                val photoPosition = PhotoPosition.Middle(currentIndex)
                // Only the selected suggestion carries the group's itemOrderNumber; all other
                // suggestions get null.
                val lastSelectedRecognitionOrderNumber: Int? = if (it.isSelected) {
                    selectedRecognitionGroupInfo.itemOrderNumber
                } else {
                    null
                }

                // Suggestions without a probability become personalised cells with a no-op click
                // and an edit action that calls selectEppoCode; the rest become selectable
                // algorithm cells.
                if (it.hasNoProbability) {
                    val recognitionCell = createRecognitionCell(
                        it,
                        photoPosition,
                        { _, _ -> },
                        viewModel::selectEppoCode,
                        lastSelectedRecognitionOrderNumber
                    )

                    if (recognitionCell != null) {
                        tempPersonalisedSuggestions.add(recognitionCell)
                    }
                } else {
                    val recognitionCell = createRecognitionCellWithFlag(
                        it,
                        photoPosition,
                        viewModel,
                        lastSelectedRecognitionOrderNumber
                    )

                    if (recognitionCell != null) {
                        tempAlgorithmSuggestions.add(recognitionCell)
                    }
                }


                currentIndex++
                index = currentIndex
            }

        // Merging before positioning makes first and last refer to the combined list, not to each
        // group on its own.
        val mergedSuggestions = mergeSuggestionCells(tempPersonalisedSuggestions,tempAlgorithmSuggestions)

        assignPositions(mergedSuggestions, firstCellPositionType)

        // Cells are appended to the caller's list, and that same list is returned, so the result
        // also holds whatever the list held before.
        suggestionsCells.addAll(mergedSuggestions)

        return suggestionsCells

    }





    /**
     * Builds the cells into a fresh list whose first cell starts as First, then appends them to
     * the screen's cells. The Boolean is the result of addAll, so it is false when no cell was
     * built.
     */
    private fun addRecognitionSuggestions(
        viewModel: SytelixIdentificationPresenter,
        suggestionsCells: MutableList<PoiCellModel>,
        recognitionSuggestions: RecognitionSuggestionList,
        selectedRecognitionGroupInfo: SytelixIdentificationPresenter.SelectedGroupInfo
    ): Boolean {
        val tempSuggestionsCells = arrayListOf<PositionedCell>()

        // Create suggestion cells
        buildRecognitionCells(
            recognitionSuggestions = recognitionSuggestions.items,
            selectedRecognitionGroupInfo = selectedRecognitionGroupInfo,
            firstCellPositionType = PhotoPosition.First(),
            suggestionsCells = tempSuggestionsCells,
            viewModel = viewModel
        )

        if (tempSuggestionsCells.size == 1) {
            tempSuggestionsCells.first().positionInCollection = PhotoPosition.Solitary()
        }
        return suggestionsCells.addAll(tempSuggestionsCells)
    }



    /**
     * The order of the add calls is the order of cells on screen; the personalised-suggestion cell
     * is added only on the success path, after the suggestions.
     */
    fun buildCells(viewModel: SytelixIdentificationPresenter): List<PoiCellModel> {
        val cells = arrayListOf<PoiCellModel>()
        
        addHeaderCell(viewModel, cells)
        
        addTopImageCell(viewModel, cells)
        
        if (viewModel.let { isRecognitionCompleted(it) }) {

            // Reads the status and group info from the presenter again and appends the suggestion
            // cells for that group.
            observeRecognitionStatus(viewModel, cells, 0)

            addPersonalisedSuggestionCell(viewModel, cells)

        } else {
            addErrorCell(viewModel, cells)
        }


        return cells
    }


    private fun addPersonalisedSuggestionCell(
        viewModel: SytelixIdentificationPresenter,
        cells: MutableList<PoiCellModel>
    ) {
        // The cell is given the presenter's globalActionSubject rather than a callback.
        cells.add(SytelixAddPersonalisedSuggestionCellModel(viewModel.globalActionSubject))
    }

    private fun addErrorCell(
        viewModel: SytelixIdentificationPresenter,
        cells: MutableList<PoiCellModel>
    ) {
        cells.add(
            PoiErrorMessageCell(viewModel.getRecognitionMessage())
        )
    }



    private fun observeRecognitionStatus(
        viewModel: SytelixIdentificationPresenter,
        cells: MutableList<PoiCellModel>,
        orderNumber: Int
    ) {

        val currentRecognitionStatus = viewModel.recognitionStatusSubject.get()
        val currentSelectedRecognitionGroupInfo = viewModel.selectedGroupInfo

        // When status and group info are both present: a SuccessOutcome whose payload is not a
        // RecognitionSuggestionList adds nothing, and any other status adds an error message cell.
        currentRecognitionStatus.withAllNonNull2(currentSelectedRecognitionGroupInfo){ status, groupInfo ->
            when (status) {
                is RecognitionOutcome.SuccessOutcome<*> -> {
                    val recognitionSuggestions = status.payload as? RecognitionSuggestionList
                    recognitionSuggestions?.let {
                        addRecognitionSuggestions(viewModel, cells, it, groupInfo)
                    }

                }
                else ->
                    cells.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
            }
        }
    }
}
