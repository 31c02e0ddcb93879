/*
 * Models the results a scouting point can hold as a closed family of immutable records, each fixed
 * to one algorithm Component. Records that carry recognition suggestions extend
 * SuggestionBasedPointOfInterest, whose type parameter sets the suggestion type for each kind.
 * Those that also list crop codes implement ICropsRelated. NitrogenStatus extends the base
 * directly and holds only optional measurements.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestionHolder
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch. Adding a
 * direct subclass then forces every such when to handle it.
 */
sealed class PointOfInterest {
    abstract val uuid: String
    abstract val createdOnMs: Long
    /**
     * No subclass takes this as a constructor parameter. Each sets it in the class body, so the
     * generated equals, hashCode, copy and toString of the data classes leave it out.
     */
    abstract val algorithmType: Component

    /**
     * Yellow trap point of interest.
     */
    data class RenmeVex(
        override val uuid: String,
        override val createdOnMs: Long,
        override val cropCodes: List<String> = emptyList(),
        override val suggestions: List<CountSuggestion>
    ) : SuggestionBasedPointOfInterest<CountSuggestion>(), ICropsRelated {
        /**
         * This is the only kind whose cropCodes defaults to an empty list. Every other
         * ICropsRelated kind must be given crop codes explicitly.
         */
        override val algorithmType: Component = Component.YELLOW_TRAP
    }

    /**
     * Pheromone trap point of interest.
     */
    data class PheromoneTrap(
        override val uuid: String,
        override val createdOnMs: Long,
        override val suggestions: List<GroupedSuggestion<RankSuggestion>>
    ) : SuggestionBasedPointOfInterest<GroupedSuggestion<RankSuggestion>>() {
        override val algorithmType: Component = Component.PHEROMONE_TRAP
    }

    /**
     * White cloth point of interest.
     */
    data class WhiteCloth(
        override val uuid: String,
        override val createdOnMs: Long,
        override val suggestions: List<GroupedSuggestion<RankSuggestion>>
    ) : SuggestionBasedPointOfInterest<GroupedSuggestion<RankSuggestion>>() {
        override val algorithmType: Component = Component.UNDEFINED
    }

    /**
     * Nitrogen Status Point of interest.
     */
    data class NitrogenStatus(
        override val uuid: String,
        override val createdOnMs: Long,
        override val cropCodes: List<String>,
        val freshMatter: Measurement<Double>?,
        val nitrogenUptake: Measurement<Double>?
    ) : PointOfInterest(), ICropsRelated {
        /**
         * Either measurement may be null, so callers must handle a point that has crop codes but
         * no values.
         */
        override val algorithmType: Component = Component.NITROGEN_STATUS
    }

    /**
     * This kind pairs probability suggestions with two optional averages, per image and per square
     * metre, which are kept independent of the suggestion list.
     */
    data class EmergenceAnalysis(
        override val uuid: String,
        override val createdOnMs: Long,
        override val cropCodes: List<String>,
        override val suggestions: List<ProbabilitySuggestion>,
        val averageCropsPerImage: Measurement<Double>?,
        val averageCropsPerSqMeter: Measurement<Double>?
    ) : SuggestionBasedPointOfInterest<ProbabilitySuggestion>(), ICropsRelated {
        override val algorithmType: Component = Component.EMERGENCE_ANALYSIS
    }

    data class DiseaseIdentification(
        override val uuid: String,
        override val createdOnMs: Long,
        override val cropCodes: List<String>,
        override val suggestions: List<ProbabilitySuggestion>
    ) : SuggestionBasedPointOfInterest<ProbabilitySuggestion>(), ICropsRelated {
        override val algorithmType: Component = Component.DISEASE_IDENTIFICATION
    }

    /**
     * DorlaLor has the same suggestion type as DiseaseIdentification but carries no crop codes.
     */
    data class DorlaLor(
        override val uuid: String,
        override val createdOnMs: Long,
        override val suggestions: List<ProbabilitySuggestion>
    ) : SuggestionBasedPointOfInterest<ProbabilitySuggestion>() {
        override val algorithmType: Component = Component.WEED_IDENTIFICATION
    }

    /**
     * Each suggestion here is a group of probability suggestions, whereas DorlaLor holds
     * a flat list of them.
     */
    data class SyteLixIdentification(
        override val uuid: String,
        override val createdOnMs: Long,
        override val suggestions: List<GroupedSuggestion<ProbabilitySuggestion>>
    ) : SuggestionBasedPointOfInterest<GroupedSuggestion<ProbabilitySuggestion>>() {
        override val algorithmType: Component = Component.MULTI_WEED_IDENTIFICATION
    }

    /**
     * The bound ties each subclass's suggestions list to a single IRecognitionSuggestion type. For
     * example, PheromoneTrap accepts only GroupedSuggestion<RankSuggestion>. The class is abstract
     * rather than sealed, so it does not limit subclasses the way the outer class does.
     */
    abstract class SuggestionBasedPointOfInterest<TRecognitionSuggestion : IRecognitionSuggestion> :
        PointOfInterest(), IRecognitionSuggestionHolder<TRecognitionSuggestion>
}
