/*
 * Companion factory functions build the converters that turn a SuggestionDTO into a probability,
 * rank or count suggestion. Other functions wrap a single-item converter with a selector, so that
 * a list of DTOs is converted into grouped suggestions. A last function creates the sub-item
 * factory for suggestion-based points of interest. Each call returns a new instance and no state
 * is kept, so a grouped builder needs a converter from the matching single-item function.
 */
package app.radar.store

import converter.CountSuggestionConverter
import converter.GroupedSuggestionConverter
import app.radar.data.converter.ProbabilitySuggestionConverter
import app.radar.data.converter.RankSuggestionConverter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.SyteLixSuggestionRepSelector
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestionSelector

import app.core.resources.ResourceProvider
import di.factories.SuggestionSubItemFactory

/**
 * Abstract with only a companion object, so it is used only for its static functions.
 */
@Suppress("TooManyFunctions")
abstract class SuggestionFactories {

    companion object {

        @JvmStatic
        fun probabilitySuggestionConverter(): Function1<SuggestionDTO, ProbabilitySuggestion> =
            ProbabilitySuggestionConverter()

        @JvmStatic
        fun rankSuggestionConverter(): Function1<SuggestionDTO, RankSuggestion> =
            RankSuggestionConverter()

        @JvmStatic
        fun countSuggestionConverter(): Function1<SuggestionDTO, CountSuggestion> =
            CountSuggestionConverter()

        /**
         * Pairs the probability converter with a selector; the converter and the selector must
         * work on the same suggestion type.
         */
        @JvmStatic
        fun groupedProbabilitySuggestions(
            suggestionConverter: Function1<SuggestionDTO, ProbabilitySuggestion>,
            selector: SyteLixSuggestionRepSelector<ProbabilitySuggestion>
        ): Function1<List<SuggestionDTO>, List<GroupedSuggestion<ProbabilitySuggestion>>> =
            GroupedSuggestionConverter(suggestionConverter, selector)

        /**
         * Same as the probability variant, but for rank suggestions paired with a
         * RankSuggestionSelector.
         */
        @JvmStatic
        fun groupedRankSuggestions(
            suggestionConverter: Function1<SuggestionDTO, RankSuggestion>,
            selector: RankSuggestionSelector
        ): Function1<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>> =
            GroupedSuggestionConverter(suggestionConverter, selector)

        @JvmStatic
        fun createSuggestionPoiProvider(resourceProvider: ResourceProvider):
                SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<*>> =
            SuggestionSubItemFactory(resourceProvider)
    }
}
