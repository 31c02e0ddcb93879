/*
 * Builds the ordered list of cell models for a photo bucket's detail screen from a
 * PhotoBucketDetailViewModel. getItems runs fixed steps over one shared mutable list:
 * recognition-state cells first, then recommendations spliced in after the first suggestion cell,
 * then a search-other prompt and button when no personalized suggestion is present, an optional
 * note cell and finally a map cell. Later steps read what earlier ones added, so the call order in
 * getItems matters. Each recognition becomes one of three cell kinds, depending on whether it has
 * a probability and a code, and its confirm-button state comes from the user-made flag and its
 * selection.
 */
package app.dagger.models

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.di7.SuggestionsBucketViewModel
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiRadarMapItemFactory
import app.poi.cell.NoInternetCell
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
import com.jalnenor.scoutingapp.extensions.addAllSafely
import com.jalnenor.scoutingapp.models.enums.ConfirmButtonState
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import poi.photobucket.PhotoBucketDetailViewModel
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import com.jalnenor.scoutingapp.extensions.value

/**
 * The three header cells are single injected instances reused in every list returned, while the
 * personalized result cell is copied for each use so it carries the current search-other action.
 */
class PoiSceneCellBuilder(
    private val otherPersonalizedResult: OtherPersonalizedResultCell,
    private val topMatchResultsTitle: ResultsHeaderCell.TopMatchResultsHeaderCell,
    private val otherResultsTitle: ResultsHeaderCell.OtherResultsHeaderCell,
    private val personalizedResultsTitle: ResultsHeaderCell.PersonalizedResultsHeaderCell,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val poiMapCellFactory: PoiRadarMapItemFactory,
    private val resourceProvider: ResourceProvider,
    private val productRecommendationFactory: ProductRecommendationCell.Factory
) : PoiItemsProvider<PhotoBucketDetailViewModel> {

    /**
     * Steps run in this order because addRecommendationCells and addIdentifyButtonIfNeeded inspect
     * the cells already in items; the note cell is only attempted when the note is non-empty.
     */
    override fun getItems(viewModel: PhotoBucketDetailViewModel): List<PoiCellModel> {
        val items = mutableListOf<PoiCellModel>()
        addRecognitionStateCells(viewModel, items)
        addRecommendationCells(viewModel, items)
        addIdentifyButtonIfNeeded(viewModel, items)
        if (viewModel.note.isNotEmpty()) {
            addNoteCell(viewModel, items)
        }
        addLocationDependentCells(viewModel, items)
        return items
    }

    private fun addRecognitionStateCells(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // A success outcome adds cells only when its payload is a RecognitionSuggestionList; other
        // payloads and a null outcome add nothing. An error outcome adds a retake-photo cell, and
        // an empty outcome adds a no-internet or error-message cell.
        when (val recognitionOutcome = viewModel.recognitionOutcome.value) {
            is RecognitionOutcome.SuccessOutcome -> when (val recognition = recognitionOutcome.payload) {
                is RecognitionSuggestionList -> {
                    val descriptions = buildRecognitionCells(viewModel, recognition)
                    items.addAll(insertTitles(descriptions))
                }
            }
            is RecognitionOutcome.RecognitionError -> addNoDiseaseMessage(viewModel, items)
            is RecognitionOutcome.EmptyOutcome -> addNoInternetState(viewModel, items)
            null -> {}
        }
    }

    /**
     * Puts a header chosen by the first cell's type before that cell and the other-results header
     * before the rest. For example, [A, B, C] becomes [title(A), A, other header, B, C], and [A]
     * becomes [title(A), A] with no other header. removeAt changes the caller's list.
     */
    private fun insertTitles(suggestionItems: MutableList<PoiCellModel>): List<PoiCellModel> {
        if (suggestionItems.isEmpty()) {
            return suggestionItems
        }

        val result = mutableListOf<PoiCellModel>()

        val topSuggestion: PoiCellModel = suggestionItems.removeAt(0)
        result.add(topSuggestion.takeTitle())
        result.add(topSuggestion)

        if (suggestionItems.isNotEmpty()) {
            result.add(otherResultsTitle)
        }

        result.addAll(suggestionItems)
        return result
    }

    /**
     * User-made and generic personalized cells get the personalized header; any other first cell
     * gets the top-match header.
     */
    private fun PoiCellModel.takeTitle(): PoiCellModel = when (this) {
        is OtherPersonalizedResultCell,
        is UserMadeSuggestionCell -> personalizedResultsTitle
        else -> topMatchResultsTitle
    }


    private fun addRecommendationCells(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // While the generic personalized result cell is shown, no recommendations are added at
        // all.
        if (items.hasOtherPersonalizedResult()) {
            return
        }
        // A null recommendations value ends this step without adding anything.
        val recommendations = viewModel.recommendationsLiveData.value ?: return
        val recommendationCells =
            recommendations.map {
                productRecommendationFactory.create(it, viewModel::onRecommendationClicked)
            }
        // Recommendations follow the first recognition cell, or lead the list when there is none
        val startAt = items.indexOfFirst { it.isRecognitionItem() } + 1
        items.addAllSafely(startAt, recommendationCells)
    }

    private fun addNoInternetState(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // An empty outcome is reported as no internet only when the monitor says offline;
        // otherwise the view model's recognition message is shown as an error.
        if (viewModel.networkMonitor().isOffline()) {
            items.add(NoInternetCell(R.string.poidetails_no_internet_message))
        } else {
            items.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
        }
    }

    private fun addNoDiseaseMessage(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        items.add(
            RetakePhotoCell(
                R.string.poidetails_no_disease_detected_message,
                { viewModel.onOpenTrip() }
            )
        )
    }

    private fun addNoteCell(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // The note cell needs a photo bucket, so nothing is added without one, even when the note
        // is non-empty.
        viewModel.photoBucket?.let {
            items.add(poiNoteCellFactory.create(viewModel))
        }
    }

    private fun addIdentifyButtonIfNeeded(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // Runs only after a successful outcome. The prompt and the button are added together,
        // prompt first, and only when no user-made or generic personalized cell exists. That
        // includes a success whose payload added no cells.
        if (viewModel.recognitionOutcome.value !is RecognitionOutcome.SuccessOutcome) return
        if (items.hasNoSuggestionItems()) {
            addSearchOtherPrompt(viewModel, items)
            addIdentifyDiseaseButton(viewModel, items)
        }
    }

    private fun addLocationDependentCells(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        // The map cell depends on the bucket's latitude and longitude values, both passed to
        // withAllNonNull2, and also on a successful outcome and on the view model reporting the
        // map as available.
        withAllNonNull2(
            viewModel.photoBucket?.location?.latitude?.value,
            viewModel.photoBucket?.location?.longitude?.value
        ) { _, _ ->
            if (viewModel.recognitionOutcome.value is RecognitionOutcome.SuccessOutcome &&
                viewModel.isMapAvailable()
            ) {
                items.add(poiMapCellFactory.create(viewModel))
            }
        }
    }

    private fun addSearchOtherPrompt(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        items.add(
            SearchOtherQuestionCell(
                resourceProvider.getString(R.string.poi_details_searchother_prompt)
            )
        )
    }

    private fun addIdentifyDiseaseButton(
        viewModel: SuggestionsBucketViewModel,
        items: MutableList<PoiCellModel>
    ) {
        items.add(
            SearchOtherButtonCell(
                resourceProvider.getString(R.string.scene_recognition_identify_disease_button),
                searchOtherAction = viewModel::onSearchOtherClicked
            )
        )
    }

    private fun buildRecognitionCells(
        viewModel: SuggestionsBucketViewModel,
        recognition: RecognitionSuggestionList,
    ): MutableList<PoiCellModel> =
        mutableListOf<PoiCellModel>().apply {
            addRecognitionCells(recognition.items, viewModel, this@apply)
        }

    /**
     * Appends one cell per recognition, in input order, to the given list and returns that same
     * list. The user-made flag is computed once, so every probability-bearing cell gets the same
     * confirm state.
     */
    private fun addRecognitionCells(
        algorithmRecognitionSuggestions: List<ProbabilityRecognition>,
        viewModel: SuggestionsBucketViewModel,
        algorithmSuggestionsCells: MutableList<PoiCellModel>
    ): Collection<PoiCellModel> {
        val isUserMadeOwnSuggestion = algorithmRecognitionSuggestions.hasSelectedRecognition()
        algorithmRecognitionSuggestions.forEachIndexed { _, recognition ->
            algorithmSuggestionsCells.add(
                recognition.toRecognitionCell(
                    isUserMadeOwnSuggestion,
                    viewModel::onSearchOtherClicked,
                    viewModel::selectRecognitionResult,
                    viewModel::compareWithRecognitionSuggestion
                )
            )
        }
        return algorithmSuggestionsCells
    }

    /**
     * True when at least one recognition has no probability. In that case every algorithm
     * suggestion's confirm button becomes Disabled.
     */
    private fun List<ProbabilityRecognition>.hasSelectedRecognition() =
        mapNotNull { it.takeIf { rec -> rec.hasNoProbability() } }.any()

    /**
     * An already selected recognition gets a no-op compare action, so tapping compare on it does
     * nothing.
     */
    private fun makeSelectAction(
        action: (ProbabilityRecognition) -> Unit,
        recognition: ProbabilityRecognition
    ): () -> Unit = if (!recognition.selected) {
        { action(recognition) }
    } else {
        {}
    }

    private fun ProbabilityRecognition.toRecognitionCell(
        isUserMadeOwnSuggestion: Boolean,
        searchOtherAction: () -> Unit,
        selectRecognitionResult: (String?, Int?, POISceneAccessMode) -> Unit,
        compareAction: (ProbabilityRecognition) -> Unit
    ): PoiCellModel = run {
        // A recognition without a probability becomes a personalized cell. An empty eppoCode
        // yields a copy of the injected OtherPersonalizedResultCell with the search-other action;
        // any other code yields a UserMadeSuggestionCell whose compare is always visible and whose
        // edit opens search-other.
        if (hasNoProbability()) {
            if (eppoCode == "") {
                otherPersonalizedResult.copy(searchOtherAction = searchOtherAction)
            } else {
                UserMadeSuggestionCell(
                    eppoCode,
                    groupId,
                    localName,
                    latinName,
                    imageUrl,
                    isCompareVisible = true,
                    onImageClick = { compareAction(this) },
                    onEditClick = searchOtherAction
                )
            }
        } else {
            val confirmButtonStates =
                confirmButtonState(isUserMadeOwnSuggestion, selected)
            // Confirming always reports the LOCAL access mode. The compare label is hidden only in
            // the Selected state, so a Disabled cell still shows it.
            RecognitionSuggestion2020Cell(
                eppoCode = eppoCode,
                groupId = groupId,
                localName = localName,
                latinName = latinName,
                imageUrl = imageUrl,
                onConfirmAction = { code, position ->
                    selectRecognitionResult(code, position, POISceneAccessMode.LOCAL)
                },
                compareLabelIsVisible = confirmButtonStates.isNotSelectedState(),
                compareAction = makeSelectAction(compareAction, this),
                confirmButtonLabel = confirmButtonText(selected),
                state = confirmButtonStates,
                labels = emptyList()
            )
        }
    }

    private fun ConfirmButtonState.isNotSelectedState() = this !is ConfirmButtonState.Selected

    /**
     * Chooses the text from selection alone, so a Disabled but selected cell still shows the
     * confirmed title.
     */
    private fun confirmButtonText(alreadySelected: Boolean): CharSequence = if (alreadySelected) {
        resourceProvider.getText(R.string.poi_details_identified_button_confirmed_title)
    } else {
        resourceProvider.getText(R.string.poi_details_identified_button_confirm_title)
    }

    /**
     * The user-made flag wins over selection: isUserMade=true with selected=true gives Disabled,
     * isUserMade=false with selected=true gives Selected, and both false gives Enabled.
     */
    private fun confirmButtonState(isUserMade: Boolean, selected: Boolean) = when {
        isUserMade -> ConfirmButtonState.Disabled
        selected -> ConfirmButtonState.Selected
        else -> ConfirmButtonState.Enabled
    }

    private fun List<PoiCellModel>.hasNoSuggestionItems() =
        none { it is UserMadeSuggestionCell || it is OtherPersonalizedResultCell }

    private fun List<PoiCellModel>.hasOtherPersonalizedResult() =
        any { it is OtherPersonalizedResultCell }

    /**
     * Only user-made and algorithm suggestion cells count. Headers are already in items when this
     * runs, so for [header, A, B] the first match is at 1 and recommendations are inserted at 2,
     * right after A.
     */
    private fun PoiCellModel.isRecognitionItem() =
        this is UserMadeSuggestionCell || this is RecognitionSuggestion2020Cell
}
