/*
 * Turns an identification view model's recognition state into the ordered list of POI cells that a
 * screen shows. buildItems appends header, result, add-plant, note and delete cells, with the
 * scene access mode deciding which ones appear. The result cells come from
 * groupSuggestionsIntoCells, which buckets suggestions by groupId and reduces each bucket to one
 * representative through the comparator chain. In name mode it also merges buckets that share an
 * eppoCode, builds a RecognitionGroupCell per cluster, then sorts the cells with
 * clusterOrderingStrategy, renumbers them and assigns photo positions.
 */
package sytelix

import app.di.poi.RecognitionSuggestionsCellBuilder
import app.core.resources.ResourceProvider
import app.factory2.SyteLixPhotoItemFactory
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiSummaryItemFactory
import app.di7.SuggestionsBucketViewModel
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PhotoPosition
import app.poi.cell.ProductRecommendationCell
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.ComparableCluster
import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel
import app.lorlera.SytelixIdentificationPresenter as BaseSyteLixIdentificationViewModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import sytelix.cells.RecognitionGroupCell
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import java.util.Comparator
import java.util.LinkedHashMap

private fun BaseSyteLixIdentificationViewModel.getSceneAccessMode() = sceneAccessMode

/**
 * Only clusterOrderingStrategy is kept as a field here; the other arguments go to
 * RecognitionSuggestionsCellBuilder, and headerOfRecognitionSuggestionsFactory and
 * otherWeedImageResource used below are inherited from it.
 */
class SyteLixItemsBuilder(
    headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    topImageCellFactory: SyteLixPhotoItemFactory,
    poiNoteCellFactory: PoiNoteItemFactory,
    poiDeleteCellFactory: PoiMapItemFactory,
    otherWeedImageResource: String,
    resourceProvider: ResourceProvider,
    productRecommendationFactory: ProductRecommendationCell.Factory,
    private val clusterOrderingStrategy: SyteLixClusterOrderingStrategy,
) : RecognitionSuggestionsCellBuilder<BaseSyteLixIdentificationViewModel>(
    headerOfRecognitionSuggestionsFactory,
    topImageCellFactory,
    poiNoteCellFactory,
    poiDeleteCellFactory,
    otherWeedImageResource,
    resourceProvider,
    productRecommendationFactory
) {

    /**
     * Cell order is fixed: header, results, then the add-new-plant cell (LOCAL only), the note
     * cell (LOCAL or PUBLIC_OWNER) and the delete cell (LOCAL only). A PUBLIC_OWNER scene
     * therefore gets header, results and note.
     */
    fun buildItems(viewModel: BaseSyteLixIdentificationViewModel): List<PoiCellModel> {
        val result = mutableListOf<PoiCellModel>()
        addHeaderCell(viewModel, result)
        addResultCells(viewModel, viewModel.recognitionSuggestions, result)
        if (viewModel.getSceneAccessMode() == POISceneAccessMode.LOCAL) {
            addNewPlantCell(viewModel, viewModel.recognitionSuggestions, result)
        }
        if (viewModel.getSceneAccessMode() == POISceneAccessMode.LOCAL || viewModel.getSceneAccessMode() == POISceneAccessMode.PUBLIC_OWNER) {
            addNoteCell(viewModel, result)
        }
        if (viewModel.getSceneAccessMode() == POISceneAccessMode.LOCAL) {
            addDeleteCell(viewModel, result)
        }
        return result
    }

    private fun addResultCells(
        viewModel: BaseSyteLixIdentificationViewModel,
        suggestions: List<ProbabilityRecognition>,
        items: MutableList<PoiCellModel>
    ) {
        // Nothing is added while the status is null. A non-empty suggestion list gives a summary
        // header plus group cells even when the outcome is not a SuccessOutcome. A success with no
        // suggestions shows noResultsText, and any other outcome with no suggestions shows
        // getRecognitionMessage().
        viewModel.recognitionStatusSubject.get()?.let {
            if (it is RecognitionOutcome.SuccessOutcome<*> || suggestions.isNotEmpty()) {
                if (suggestions.isNotEmpty()) {
                    items.add(headerOfRecognitionSuggestionsFactory.create(viewModel))
                    // Order numbers start at 0. Probability mode is on only for LOCAL scenes, so
                    // every other mode gets name-merged clusters whose value is a count.
                    addGroupedSuggestions(viewModel, items, suggestions, 0, viewModel.getSceneAccessMode() == POISceneAccessMode.LOCAL)
                } else {
                    items.add(PoiErrorMessageCell(viewModel.noResultsText, true))
                }
            } else {
                items.add(
                    PoiErrorMessageCell(
                        viewModel.getRecognitionMessage()
                    )
                )
            }
        }
    }

    private fun addNewPlantCell(
        viewModel: BaseSyteLixIdentificationViewModel,
        suggestions: List<ProbabilityRecognition>,
        items: MutableList<PoiCellModel>
    ) {
        // The add-plant cell needs a SuccessOutcome, isBelowSuggestionLimit returning true, and a
        // photo bucket with a non-null id; if any check fails, nothing is added.
        viewModel.recognitionStatusSubject.get()?.let {
            if (it is RecognitionOutcome.SuccessOutcome<*>) {
                if (viewModel.isBelowSuggestionLimit(suggestions)) {
                    viewModel.photoBucket?.let { photoBucket ->
                        photoBucket.id?.let { photoBucketId ->
                            items.add(AddNewPlantCellModel(photoBucketId, {}))
                        }
                    }
                }
            }
        }
    }

    private fun addGroupedSuggestions(
        viewModel: BaseSyteLixIdentificationViewModel,
        items: MutableList<PoiCellModel>,
        suggestions: List<ProbabilityRecognition>,
        itemOrderNumber: Int,
        isProbabilityResult: Boolean,
    ): Boolean {
        // Returns whether items changed, which is false only when no cells were produced;
        // addResultCells ignores the result.
        return items.addAll(
            groupSuggestionsIntoCells(
                recognitionSuggestions = suggestions,
                viewModel = viewModel,
                firstCellPositionType = PhotoPosition.First(),
                itemOrderNumber = itemOrderNumber,
                isProbabilityResult = isProbabilityResult,
            )
        )
    }

    private fun groupSuggestionsIntoCells(
        recognitionSuggestions: List<ProbabilityRecognition>,
        viewModel: SuggestionsBucketViewModel,
        firstCellPositionType: PhotoPosition,
        itemOrderNumber: Int,
        isProbabilityResult: Boolean
    ): List<RecognitionGroupCell> {
        val latinNamesWithClusters = LinkedHashMap<Int, MutableList<ProbabilityRecognition>>()

        // Suggestions without a groupId share bucket -1. Example: groupIds 3, null, 1, 3 give
        // buckets {3:[a,d], -1:[b], 1:[c]}, which toSortedMap reorders by key to -1, 1, 3.
        for (suggestion in recognitionSuggestions) {
            val key = suggestion.groupId ?: -1
            latinNamesWithClusters.getOrPut(key) { mutableListOf() }.add(suggestion)
        }

        val sortedGroupedSuggestions = latinNamesWithClusters.toSortedMap()

        val groupedClusters = if (isProbabilityResult) {
            buildProbabilityGroups(sortedGroupedSuggestions)
        } else {
            groupClustersByName(sortedGroupedSuggestions)
        }

        val personalisedSuggestions = mutableListOf<RecognitionGroupCell>()
        val algorithmSuggestions = mutableListOf<RecognitionGroupCell>()
        // These are read-only views of the same two lists, not copies, so they see the cells that
        // appendGroupCells adds next.
        val tempPersonalisedSuggestions: List<RecognitionGroupCell> = personalisedSuggestions
        val tempAlgorithmSuggestions: List<RecognitionGroupCell> = algorithmSuggestions

        appendGroupCells(groupedClusters, algorithmSuggestions, personalisedSuggestions, viewModel, itemOrderNumber, isProbabilityResult)

        // Personalised cells are placed ahead of algorithm cells before clusterOrderingStrategy
        // re-sorts the combined list inside renumberCells.
        val updatedSuggestions = mergeSuggestionLists(tempPersonalisedSuggestions, tempAlgorithmSuggestions)

        // Positions are assigned after sorting so that First and Last match the final display
        // order.
        assignCellPositions(updatedSuggestions, firstCellPositionType)

        return updatedSuggestions
    }

    private fun buildProbabilityGroups(
        sortedGroupedSuggestions: Map<Int, List<ProbabilityRecognition>>
    ): List<Triple<Int, List<ProbabilityRecognition>, Boolean>> {
        return sortedGroupedSuggestions.entries.map { (groupId, probabilities) ->
            val representative = pickBestSuggestion(probabilities)
            // The personalised flag comes from the bucket's first suggestion in input order, not
            // from the chosen representative. Each triple carries a single-element list, so the
            // resulting cell has groupSize 1.
            val isPersonalised = probabilities.isNotEmpty() && probabilities[0].hasNoProbability
            Triple(groupId, listOf(representative), isPersonalised)
        }
    }

    private fun groupClustersByName(
        sortedGroupedSuggestions: Map<Int, List<ProbabilityRecognition>>
    ): List<Triple<Int, List<ProbabilityRecognition>, Boolean>> {
        // Two-stage merge: each groupId bucket is reduced to its best suggestion, then those
        // representatives are bucketed by eppoCode (null is a valid key), so distinct groups
        // naming the same plant become one cluster. Example: buckets -1, 1 and 3 whose best codes
        // are A, B, A give (-1, [r-1, r3]) and (1, [r1]).
        val representatives = mutableListOf<ProbabilityRecognition>()
        for ((_, suggestions) in sortedGroupedSuggestions) { // Distill each group into a single representative
            val bestSuggestion = pickBestSuggestion(suggestions)
            representatives.add(bestSuggestion)
        }

        val groupedByName = LinkedHashMap<String?, MutableList<ProbabilityRecognition>>()
        for (suggestion in representatives) {
            val key = suggestion.eppoCode
            groupedByName.getOrPut(key) { mutableListOf() }.add(suggestion)
        }

        val clusters = groupedByName.entries.map { (_, suggestions) ->
            val chosenRepresentative = pickRepresentativeSuggestion(suggestions)
            // A cluster is keyed by the lowest groupId among its members and is never flagged
            // personalised.
            val key = chosenRepresentative.groupId
                ?: -1
            Triple(key, suggestions, false)
        }.sortedWith(ClusterSizeComparator())
        return clusters
    }

    // Sorts first by `selected` (selected first), then `rank`, then `probability`
    private fun pickBestSuggestion(suggestions: List<ProbabilityRecognition>): ProbabilityRecognition {
        val comparator = ComparatorWithScoreTieBreaker(
            ComparatorWithIdTieBreaker(
                SuggestionOrderComparator()
            )
        )
        // first() throws on an empty list; the grouping callers only pass non-empty buckets.
        // Example: when neither suggestion is selected and their ranks tie, probability 0.8 comes
        // before 0.5.
        return suggestions.sortedWith(comparator).first()
    }

    class ComparatorWithScoreTieBreaker (private val comparator: Comparator<ProbabilityRecognition>) : Comparator<ProbabilityRecognition> {
        override fun compare (
            a: ProbabilityRecognition,
            b: ProbabilityRecognition
        ): Int {
            var result = comparator.compare(a, b)
            // A null probability is treated as Double.MAX_VALUE, so it sorts ahead of every real
            // probability.
            if (result == 0) result = (b.probability ?: Double.MAX_VALUE).compareTo(a.probability ?: Double.MAX_VALUE)  // higher probability -> earlier
            return result
        }
    }

    class ComparatorWithIdTieBreaker (private val comparator: Comparator<ProbabilityRecognition>) : Comparator<ProbabilityRecognition> {
        override fun compare (
            a: ProbabilityRecognition,
            b: ProbabilityRecognition
        ): Int {
            var result = comparator.compare(a, b)
            // compareValues places a null rank before any non-null rank.
            if (result == 0) result = compareValues(a.rank, b.rank) // lower rank -> earlier
            return result
        }
    }

    class SuggestionOrderComparator () : Comparator<ProbabilityRecognition> {
        override fun compare (
            a: ProbabilityRecognition,
            b: ProbabilityRecognition
        ): Int {
            // The reversed arguments put selected = true ahead of false, because false compares
            // below true.
            return compareValues(b.selected, a.selected) // false -> later
        }
    }

    private fun pickRepresentativeSuggestion(
        suggestions: List<ProbabilityRecognition>
    ): ProbabilityRecognition {
        var representativeSuggestion: ProbabilityRecognition? = null
        var lowestGroupId = -1

        // Keeps the suggestion with the lowest groupId, counting null as -1; the strict comparison
        // keeps the earliest one on ties. Example: groupIds 4, null, 2 pick the null one, since -1
        // < 2. An empty list falls through to suggestions.first(), which throws
        // NoSuchElementException.
        val iterator = suggestions.iterator()
        if (iterator.hasNext()) {
            val firstRepresentativeSuggestion = iterator.next()
            representativeSuggestion = firstRepresentativeSuggestion
            lowestGroupId = representativeSuggestion.groupId ?: -1
            if (iterator.hasNext()) {
                do {
                    val candidate = iterator.next()
                    val candidateGroupId = candidate.groupId ?: -1
                    if (lowestGroupId > candidateGroupId) {
                        representativeSuggestion = candidate
                        lowestGroupId = candidateGroupId
                    }
                } while (iterator.hasNext())
            }
        }
        return representativeSuggestion ?: suggestions.first()
    }

    private fun appendGroupCells(
        groupedClusters: List<Triple<Int, List<ProbabilityRecognition>, Boolean>>,
        algorithmSuggestions: MutableList<RecognitionGroupCell>,
        personalisedSuggestions: MutableList<RecognitionGroupCell>,
        viewModel: SuggestionsBucketViewModel,
        itemOrderNumber: Int,
        isProbabilityResult: Boolean
    ) {
        // The order number advances for every cluster, even when createSuggestionCell returns
        // null, which leaves gaps; renumberCells later replaces them with 0..n-1.
        var currentItemOrderNumber = itemOrderNumber
        for ((groupId, clusterSuggestions, isPersonalisedSuggestion) in groupedClusters) {
            // Throws ClassCastException if viewModel is not a
            // BaseSyteLixIdentificationViewModel.
            val tempCell = (viewModel as BaseSyteLixIdentificationViewModel).let {
                // PhotoPosition.Middle(groupId) is provisional: assignCellPositions either
                // replaces it or overwrites its pos.
                createSuggestionCell(
                    clusterSuggestions,
                    PhotoPosition.Middle(groupId),
                    it,
                    currentItemOrderNumber++,
                    isProbabilityResult
                )
            }
            tempCell?.let {
                // In name-merged mode every flag is false, so all cells land in
                // algorithmSuggestions.
                if (isPersonalisedSuggestion) personalisedSuggestions.add(it) else algorithmSuggestions.add(it)
            }
        }
    }

    /**
     * Orders clusters by member count, largest first, by swapping the arguments passed to
     * compareValues.
     */
    class ClusterSizeComparator: Comparator<Triple<Int, List<ProbabilityRecognition>, Boolean>> {
        override fun compare(
            a: Triple<Int, List<ProbabilityRecognition>, Boolean>,
            b: Triple<Int, List<ProbabilityRecognition>, Boolean>
        ): Int {
            return compareValues(b.second.size, a.second.size)
        }
    }

    private fun createSuggestionCell(
        recognitions: List<ProbabilityRecognition>,
        positionInCollection: PhotoPosition,
        viewModel: BaseSyteLixIdentificationViewModel,
        itemOrderNumber: Int,
        isProbabilityResult: Boolean,
    ): RecognitionGroupCell? {
        val suggestion = pickRepresentativeSuggestion(recognitions)
        // A suggestion without an eppoCode produces no cell, and its cluster is dropped.
        val eppoCode = suggestion.eppoCode ?: return null
        val isPersonalised = eppoCode == ""

        return RecognitionGroupCell(
            eppoCode = eppoCode,
            groupId = suggestion.groupId,
            localName = suggestion.localName,
            latinName = suggestion.latinName,
            imageUrl = if (isPersonalised) {
                otherWeedImageResource
            } else {
                suggestion.imageUrl
            },
            value = if (isProbabilityResult) {
                suggestion.probabilityText
            } else {
                recognitions.size.toString()
            },
            positionInCollection = positionInCollection,
            onClickedCallback = ClusterSelectionHandler(viewModel),
            itemOrderNumber = itemOrderNumber,
            sceneAccessMode = viewModel.getSceneAccessMode(),
            groupSize = recognitions.size,
            type = suggestion.type ?: RecognitionSuggestionType.UNKNOWN,
            level = suggestion.level,
            selected = suggestion.selected,
        )
    }

    /**
     * Adapts the view model to the cell's click callback type. A click forwards the cluster id and
     * size to selectRecognizedGroup, with a null size sent as 0.
     */
    class ClusterSelectionHandler(
        private val viewModel: BaseSyteLixIdentificationViewModel,
    ) : (Int?, Int?, POISceneAccessMode) -> Unit {
        fun onClusterSelected(clusterId: Int?, clusterSize: Int?, sceneAccessMode: POISceneAccessMode) {
            viewModel.selectRecognizedGroup(clusterId, clusterSize ?: 0)
        }

        override fun invoke(
            clusterId: Int?,
            clusterSize: Int?,
            sceneAccessMode: POISceneAccessMode
        ) {
            return onClusterSelected(clusterId, clusterSize, sceneAccessMode)
        }
    }

    /**
     * Each cell's positionInCollection must be mutable. A single cell becomes Solitary. With
     * several cells, each position object gets its index as pos, then the first is replaced by
     * firstPosition and the last by Last(lastIndex); for example, 3 cells give First, Middle with
     * pos 1, and Last(2). An empty list is left untouched.
     */
    private fun assignCellPositions(list: List<RecognitionGroupCell>, firstPosition: PhotoPosition) {
        if (list.size == 1)
            list[0].positionInCollection = PhotoPosition.Solitary()
        else {
            list.forEachIndexed { index, cell ->
                cell.positionInCollection.pos = index
            }
            list.firstOrNull()?.positionInCollection = firstPosition
            val lastIndex = list.size - 1
            list.lastOrNull()?.positionInCollection = PhotoPosition.Last(lastIndex)
        }
    }

    private fun mergeSuggestionLists(
        tempPersonalisedSuggestions: List<RecognitionGroupCell>,
        tempAlgorithmSuggestions: List<RecognitionGroupCell>
    ): List<RecognitionGroupCell> {
        val updatedSuggestions = mutableListOf<RecognitionGroupCell>()
            .apply {
                addAll(tempPersonalisedSuggestions)
                addAll(tempAlgorithmSuggestions)
            }
            .renumberCells()
        return updatedSuggestions
    }

    private fun applyClusterSorting(suggestionsCells: List<RecognitionGroupCell>): List<RecognitionGroupCell> {
        // The ordering rules live in clusterOrderingStrategy; ComparableClusterMapper gives it a
        // ComparableCluster view of each cell.
        return clusterOrderingStrategy.applySyteLixSortingStrategy(
            suggestionsCells,
            ComparableClusterMapper
        )
    }

    private fun List<RecognitionGroupCell>.renumberCells(): List<RecognitionGroupCell> {
        val sortedSuggestions = applyClusterSorting(this)
        // copy yields cells whose itemOrderNumber equals their sorted index, so order numbers run
        // from 0 to n-1 with no gaps.
        return sortedSuggestions.mapIndexed { index, cell ->
            cell.copy(itemOrderNumber = index)
        }
    }

    object ComparableClusterMapper : (RecognitionGroupCell) -> ComparableCluster {
        override fun invoke(suggestion: RecognitionGroupCell): ComparableCluster {
            return ComparableClusterSnapshot(suggestion)
        }

        /**
         * Values are read once at construction, so the snapshot does not follow later changes to
         * the cell.
         */
        class ComparableClusterSnapshot(suggestion: RecognitionGroupCell) : ComparableCluster {
            override val clusterSize = suggestion.groupSize
            override val latinName = suggestion.latinName
            override val localName = suggestion.localName
            override val type = suggestion.type
            override val level = suggestion.level
            override val selected = suggestion.selected
        }

    }
}
