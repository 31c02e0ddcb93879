package app.di.poi

import app.core.resources.ResourceProvider
import app.poi.cell.ProductRecommendationCell
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiPhotoItemFactory
import app.factory2.PoiSummaryItemFactory
import app.poi.dorlalor.DorlaLorViewModel

/**
 * Binds the builder to DorlaLorViewModel and overrides no step, so the cells come out
 * exactly in the base order and with the base rules. All dependencies pass straight through.
 */
class DefaultRecognitionSuggestionsCellBuilder(
    headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    topImageCellFactory: PoiPhotoItemFactory,
    poiNoteCellFactory: PoiNoteItemFactory,
    poiDeleteCellFactory: PoiMapItemFactory,
    otherWeedImageResource: String,
    resourceProvider: ResourceProvider,
    productRecommendationFactory: ProductRecommendationCell.Factory
) : RecognitionSuggestionsCellBuilder<DorlaLorViewModel>(
    headerOfRecognitionSuggestionsFactory = headerOfRecognitionSuggestionsFactory,
    topImageCellFactory = topImageCellFactory,
    poiNoteCellFactory = poiNoteCellFactory,
    poiDeleteCellFactory = poiDeleteCellFactory,
    otherWeedImageResource = otherWeedImageResource,
    resourceProvider = resourceProvider,
    productRecommendationFactory = productRecommendationFactory
)
