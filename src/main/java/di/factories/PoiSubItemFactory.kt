/*
 * Routes a point of interest to the sub item builder for its concrete kind and returns that
 * builder's list unchanged. PoiItemListMapper calls buildItems once per point and leaves out any
 * point whose list comes back empty. The class extends BaseSubItemFactory but uses none of its
 * helpers.
 */
package di.factories

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

/**
 * [PoiSubItemFactory] is a class which holds specialized factories for every type of sub item view model
 * of a certain kind of [PointOfInterest].
 */
class PoiSubItemFactory(
    private val nitrogenStatusSubItemFactory: NitrogenStatusSubItemBuilder,
    private val emergenceAnalysisSubItemFactory: EmergenceAnalysisSubItemBuilder,
    private val renmeVexSubItemFactory: RenmeVexSubItemFactory,
    private val syteLixIdentificationSubItemFactory: SyteLixSubItemBuilder,
    private val diseaseIdentificationSubItemFactory: OtherDiseaseSubItemBuilder,
    private val pheromoneTrapSubItemFactory: PheromoneTrapSubItemFactory,
    private val whiteClothSubItemFactory: WhiteClothSubItemFactory,
    private val suggestionBasedSubItemFactory: SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<*>>
) : BaseSubItemFactory<PointOfInterest>() {

    /**
     * The when is an expression with no else branch, so every kind must be covered. Branches are
     * checked in order. PheromoneTrap, RenmeVex and WhiteCloth are also
     * SuggestionBasedPointOfInterest, so the generic branch must stay last or it would catch them.
     */
    fun buildItems(poi: PointOfInterest) = when (poi) {
        is PointOfInterest.NitrogenStatus -> nitrogenStatusSubItemFactory.buildSubItems(poi)
        is PointOfInterest.EmergenceAnalysis -> emergenceAnalysisSubItemFactory.buildSubItems(poi)
        is PointOfInterest.RenmeVex -> renmeVexSubItemFactory.buildItems(poi)
        is PointOfInterest.SyteLixIdentification -> syteLixIdentificationSubItemFactory.buildSubItems(poi)
        is PointOfInterest.DiseaseIdentification -> diseaseIdentificationSubItemFactory.buildItems(poi)
        is PointOfInterest.PheromoneTrap -> pheromoneTrapSubItemFactory.buildItems(poi)
        is PointOfInterest.WhiteCloth -> whiteClothSubItemFactory.buildItems(poi)
        is PointOfInterest.SuggestionBasedPointOfInterest<*> -> suggestionBasedSubItemFactory.buildItems(poi)
    }
}
