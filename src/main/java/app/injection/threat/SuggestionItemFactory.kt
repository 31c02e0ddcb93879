/*
 * Builds the ordered list of cells for a point-of-interest recognition screen from the current
 * state of a SyteLixPoiViewModel. getItems runs four steps in a fixed order over one shared
 * mutable list: the recognition section, product recommendations, identify-species options and a
 * map cell. Later steps inspect what earlier ones added, so reordering them changes the output.
 * Recommendations are skipped if a personalized cell is present, and identify options appear only
 * when neither personalized nor user-made cells exist. Recognition cells are filtered to the
 * selected group, sorted and preceded by header cells.
 */
package app.injection.threat

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.factory2.PoiItemsProvider
import app.factory2.PoiRadarMapItemFactory
import app.lorlera.SyteLixPoiViewModel
import app.lorlera.SytelixIdentificationPresenter.SelectedGroupInfo
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.ProductRecommendationCell
import app.poi.cell.RecognitionSuggestion2020Cell
import app.poi.cell.ResultsHeaderCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.SearchOtherButtonCell
import app.poi.cell.SearchOtherQuestionCell
import app.poi.cell.UserMadeSuggestionCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.extensions.addAllSafely
import com.jalnenor.scoutingapp.models.enums.ConfirmButtonState
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import sytelix.cells.TaxonomyTag
import com.jalnenor.scoutingapp.extensions.value

class SuggestionItemFactory(
    private val otherPersonalizedResult: OtherPersonalizedResultCell,
    private val otherResultsTitle: ResultsHeaderCell.OtherResultsHeaderCell,
    private val confirmResultsTitle: ResultsHeaderCell.ConfirmResultsHeaderCell,
    private val personalizedResultsTitle: ResultsHeaderCell.PersonalizedResultsHeaderCell,
    private val poiMapCellFactory: PoiRadarMapItemFactory,
    private val resourceProvider: ResourceProvider,
    private val productRecommendationFactory: ProductRecommendationCell.Factory
) : PoiItemsProvider<SyteLixPoiViewModel> {

    /**
     * Each step appends to or inserts into the same list, and addRecommendations and
     * addIdentifyOptions read cells placed by addRecognitionSection, so the call order matters.
     */
    override fun getItems(viewModel: SyteLixPoiViewModel): List<PoiCellModel> {
        val items = mutableListOf<PoiCellModel>()
        addRecognitionSection(viewModel, items)
        addRecommendations(viewModel, items)
        addIdentifyOptions(viewModel, items)
        addLocationSuggestions(viewModel, items)
        return items
    }

    private fun addRecognitionSection(
        syteLixViewModel: SyteLixPoiViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // A null outcome adds nothing. An empty outcome adds only a message cell.
        val outcome = syteLixViewModel.recognitionOutcome.value
        when (outcome) {
            null -> Unit
            is RecognitionOutcome.SuccessOutcome ->
                addRecognitionPayloads(outcome, syteLixViewModel, items)
            is RecognitionOutcome.RecognitionError -> {
                // An error outcome can still carry suggestions. If its payload is a non-empty
                // suggestion list they are rendered as on success, otherwise a retake-photo cell
                // is shown.
                if (hasRecognitionResults(syteLixViewModel)) {
                    addRecognitionPayloads(outcome, syteLixViewModel, items)
                } else {
                    addNoWeedsDetected(syteLixViewModel, items)
                }
            }
            is RecognitionOutcome.EmptyOutcome ->
                items.add(PoiErrorMessageCell(syteLixViewModel.getRecognitionMessage()))
        }
    }

    private fun addRecognitionPayloads(
        outcome: RecognitionOutcome<*>,
        syteLixViewModel: SyteLixPoiViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // The safe cast gives null for any payload that is not a RecognitionSuggestionList, and
        // that null is passed to withAllNonNull2 together with the selected group info.
        withAllNonNull2(
            outcome.payload as? RecognitionSuggestionList,
            syteLixViewModel.selectedGroupInfo
        ) { recognition, selectedInfo ->
            val suggestionItems = buildRecognitionCells(
                viewModel = syteLixViewModel,
                recognition = recognition,
                selectedInfo = selectedInfo
            )
            items.addAll(prependTitle(suggestionItems))
        }
    }

    private fun addRecommendations(
        syteLixViewModel: SyteLixPoiViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // A personalized "other" cell from the recognition section suppresses all recommendations.
        if (hasPersonalizedItem(items)) return

        val recommendations = syteLixViewModel.recommendationsLiveData.value ?: return
        val cells = recommendations.map { recommendation ->
            productRecommendationFactory.create(recommendation) { recommendation ->
                syteLixViewModel.onRecommendationClicked(recommendation)
            }
        }
        // indexOfFirst finds the first recognition cell, not the last. For [header, UserMade,
        // Suggestion] it returns 1, so recommendations go in at index 2. With no recognition cell
        // it returns -1, giving index 0, the front of the list.
        val recognitionIndex = items.indexOfFirst { isRecognitionItem(it) }
        items.addAllSafely(recognitionIndex + 1, cells)
    }

    private fun addIdentifyOptions(
        syteLixViewModel: SyteLixPoiViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // Checked after recommendations were inserted, but recommendation cells do not affect
        // isOnlyPlaceholders. The question prompt is added before the button, so it is shown above
        // it.
        if (syteLixViewModel.recognitionOutcome.value is RecognitionOutcome.SuccessOutcome) {
            if (isOnlyPlaceholders(items)) {
                addSearchOtherWeedPrompt(syteLixViewModel, items)
                addIdentifySpeciesButton(syteLixViewModel, items)
            }
        }
    }

    private fun buildRecognitionCells(
        viewModel: SyteLixPoiViewModel,
        recognition: RecognitionSuggestionList,
        selectedInfo: SelectedGroupInfo
    ): MutableList<PoiCellModel> {
        // Starts with a fresh list, because prependTitle removes the first element from the list
        // it receives.
        val suggestionItems = mutableListOf<PoiCellModel>()
        addRecognitionCells(
            recognitionSuggestions = recognition.items,
            selectedRecognitionGroupInfo = selectedInfo,
            suggestionsCells = suggestionItems,
            syteLixViewModel = viewModel
        )
        return suggestionItems
    }

    private fun addIdentifySpeciesButton(
        syteLixViewModel: SyteLixPoiViewModel,
        list: MutableList<PoiCellModel>
    ) {
        list.add(
            SearchOtherButtonCell(
                searchOtherText = resourceProvider.getString(R.string.scene_recognition_identify_species_button),
                searchOtherAction = { syteLixViewModel.returnSelectedGroup() }
            )
        )
    }

    private fun addSearchOtherWeedPrompt(
        syteLixViewModel: SyteLixPoiViewModel,
        list: MutableList<PoiCellModel>
    ) {
        list.add(
            SearchOtherQuestionCell(
                searchOtherText = resourceProvider.getString(R.string.poi_details_searchother_weed_prompt)
            )
        )
    }

    private fun hasRecognitionResults(syteLixViewModel: SyteLixPoiViewModel): Boolean {
        val recognition = syteLixViewModel.recognitionOutcome.value?.payload as? RecognitionSuggestionList
        // True only when the payload is a suggestion list with at least one item. A null outcome,
        // another payload type or an empty list all give false.
        return !recognition?.items.isNullOrEmpty()
    }

    private fun isOnlyPlaceholders(items: List<PoiCellModel>) = items.none {
        it is UserMadeSuggestionCell || it is OtherPersonalizedResultCell
    }

    private fun hasPersonalizedItem(items: List<PoiCellModel>) =
        items.any { it is OtherPersonalizedResultCell }

    private fun prependTitle(
        suggestionItems: MutableList<PoiCellModel>
    ): MutableList<PoiCellModel> {
        // happy path, no need to allocate
        if (suggestionItems.isEmpty()) {
            return suggestionItems
        }
        val result = ArrayList<PoiCellModel>()
        // removeAt mutates the caller's list. For [UserMade, R1, R2] the result is
        // [personalizedTitle, UserMade, otherTitle, R1, R2]. For [R1] it is [confirmTitle, R1],
        // with no "other results" header.
        val personalized = suggestionItems.removeAt(0)
        result.add(pickTitleItem(personalized))
        result.add(personalized)
        if (suggestionItems.isNotEmpty()) {
            result.add(otherResultsTitle)
        }
        result.addAll(suggestionItems)
        return result
    }

    private fun pickTitleItem(
        firstSuggestionItem: PoiCellModel
    ): PoiCellModel = when (firstSuggestionItem) {
        is OtherPersonalizedResultCell,
        is UserMadeSuggestionCell -> personalizedResultsTitle

        else -> confirmResultsTitle
    }

    private fun addNoWeedsDetected(
        syteLixViewModel: SyteLixPoiViewModel,
        itemsTemp: MutableList<PoiCellModel>
    ) {
        itemsTemp.add(
            RetakePhotoCell(
                title = R.string.poidetails_no_weeds_detected_message,
                retakePhotoAction = { syteLixViewModel.onOpenTrip() }
            )
        )
    }

    private fun addLocationSuggestions(
        syteLixViewModel: SyteLixPoiViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // Both coordinates must be non-null. A missing photoBucket, location or either value skips
        // the map cell.
        val lat = syteLixViewModel.photoBucket?.location?.latitude?.value
        val long = syteLixViewModel.photoBucket?.location?.longitude?.value

        withAllNonNull2(lat, long) { _, _ ->
            val hasRecognition = syteLixViewModel.recognitionOutcome.value is RecognitionOutcome.SuccessOutcome ||
                    hasRecognitionResults(syteLixViewModel)
            if (hasRecognition && syteLixViewModel.isMapAvailable()) {
                items.add(poiMapCellFactory.create(syteLixViewModel))
            }
        }
    }

    private fun addRecognitionCells(
        recognitionSuggestions: List<ProbabilityRecognition>,
        selectedRecognitionGroupInfo: SelectedGroupInfo,
        suggestionsCells: MutableList<PoiCellModel>,
        syteLixViewModel: SyteLixPoiViewModel
    ): MutableList<PoiCellModel> {
        val recognitions = recognitionSuggestions
        val groupId = selectedRecognitionGroupInfo.resolveGroupId(
            syteLixViewModel.suggestionGroupsLiveData.value
        )
        // Only suggestions whose groupId equals the id resolved from the selected group info are
        // kept.
        val recognitionsGroup = recognitions
            .filter { it.groupId == groupId }
        val recognitionsList = recognitionsGroup.toList()
            .sortedWith { item1, item2 ->
                // process items without confidence score first
                val hasNoConfidence1 = item2.hasNoProbability.compareTo(item1.hasNoProbability)
                if (hasNoConfidence1 != 0) {
                    hasNoConfidence1
                } else {
                    //  within each group (with confidence and without) order items by given rank
                    val rankCompare = item1.rank compareTo item2.rank
                    if (rankCompare != 0) {
                        rankCompare
                    } else {
                        // then order them by confidence score
                        (item2.probability ?: Double.MAX_VALUE)
                            .compareTo(item1.probability ?: Double.MAX_VALUE)
                    }
                }
            }

        // Any probability-less suggestion in the group counts as a selection. Once one exists,
        // every scored suggestion's confirm button is disabled.
        val hasSelectedRecognition = hasSelectedRecognition(recognitionsList)

        recognitionsList.forEach { suggestion ->
            suggestionsCells.add(
                createRecognitionItem(
                    suggestion,
                    hasSelectedRecognition,
                    { syteLixViewModel.selectEppoCode(suggestion.eppoCode, suggestion.groupId) },
                    syteLixViewModel::selectRecognitionResult,
                    syteLixViewModel::compareWithRecognitionSuggestion
                )
            )
        }
        return suggestionsCells
    }

    private fun isRecognitionItem(items: PoiCellModel) = items is UserMadeSuggestionCell ||
            items is RecognitionSuggestion2020Cell

    private fun hasSelectedRecognition(recognitions: List<ProbabilityRecognition>): Boolean =
        recognitions.any { it.hasNoProbability }

    /**
     * The trailing elvis covers the whole if: when mobileId is set but the groups list is null or
     * has no matching mobileId, groupId is still used.
     */
    private fun SelectedGroupInfo.resolveGroupId(
        suggestionGroups: List<SuggestionGroup>?
    ): Int? = if (mobileId != null) {
        // When mobileId is set, the first group with the same mobileId supplies its groupId,
        // converted to Int. Example: mobileId "m1" matching a group whose groupId is 7 resolves to
        // 7.
        suggestionGroups
            ?.firstOrNull { it.mobileId == mobileId }
            ?.groupId?.toInt()
    } else {
        groupId
    } ?: groupId

    private fun createRecognitionItem(
        item: ProbabilityRecognition,
        hasSelectedRecognition: Boolean,
        action: () -> Unit,
        onSelectRecognition: (String?, Int?, POISceneAccessMode) -> Unit,
        onCompareRequested: (ProbabilityRecognition) -> Unit
    ):  PoiCellModel = if (item.hasNoProbability)
        /**
         * Probability-less suggestions with an empty eppo code become a copy of the injected
         * personalized cell carrying this suggestion's action. Every other probability-less
         * suggestion becomes a user-made cell.
         */
        if (item.eppoCode == "") {
            otherPersonalizedResult.copy(searchOtherAction = action)
        } else {
            UserMadeSuggestionCell(
                item.eppoCode,
                item.groupId,
                item.localName,
                item.latinName,
                item.imageUrl,
                true,
                { onCompareRequested(item) },
                action
            )
        }
    else {
        // Scored suggestions become full suggestion cells. Their selection callback always passes
        // POISceneAccessMode.LOCAL.
        val confirmButtonState = confirmButtonState(hasSelectedRecognition, item.isSelected)
        RecognitionSuggestion2020Cell(
            item.eppoCode,
            item.groupId,
            item.localName,
            item.latinName,
            item.imageUrl,
            { eppoCode: String?, groupId: Int? ->
                onSelectRecognition(
                    eppoCode,
                    groupId,
                    POISceneAccessMode.LOCAL
                )
            },
            isNotSelectedState(confirmButtonState),
            recognitionClickAction(onCompareRequested, item),
            buttonTitle(item.isSelected),
            confirmButtonState,
            if (item.level != Level.UNKNOWN) {
                // A taxonomy tag from the level's enum name is attached only when the level is
                // known. UNKNOWN gives no tags.
                listOf(TaxonomyTag(item.level.name))
            } else {
                emptyList()
            }
        )
    }

    private fun isNotSelectedState(confirmButtonState: ConfirmButtonState): Boolean {
        // Disabled and Enabled both give true. Only Selected gives false.
        return confirmButtonState !is ConfirmButtonState.Selected
    }

    private fun recognitionClickAction(
        onCompareRequested: (ProbabilityRecognition) -> Unit,
        item: ProbabilityRecognition
    ): () -> Unit {
        // A selected suggestion gets a no-op click action, so tapping it does not open the
        // comparison.
        return if (item.isSelected) {
            {}
        } else {
            { onCompareRequested(item) }
        }
    }

    private fun confirmButtonState(
        hasSelectedRecognition: Boolean,
        recognitionSelected: Boolean
    ): ConfirmButtonState {
        return when {
            // Disabled is checked before Selected. So a selected scored suggestion still shows
            // Disabled whenever the group contains a probability-less suggestion.
            hasSelectedRecognition -> {
                ConfirmButtonState.Disabled
            }
            recognitionSelected -> {
                ConfirmButtonState.Selected
            }
            else -> ConfirmButtonState.Enabled
        }
    }

    private fun buttonTitle(
        isConfirmed: Boolean
    ): CharSequence {
        // The title follows the suggestion's own selection flag, independently of the disabled
        // state chosen in confirmButtonState.
        return if (isConfirmed) {
            resourceProvider.getText(R.string.poi_details_identified_button_confirmed_title)
        } else {
            resourceProvider.getText(R.string.poi_details_identified_button_confirm_title)
        }
    }

}
