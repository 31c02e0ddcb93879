/*
 * Binds RecognitionSuggestionsCellBuilder to PhotoBucketDetailViewModel. Each constructor argument
 * is passed to the superclass unchanged and in the same order. The class declares no properties or
 * members of its own, so all cell building comes from the superclass, and the parameters exist
 * only to be forwarded.
 */
package app.dagger.models

import app.core.resources.ResourceProvider
import app.di.poi.RecognitionSuggestionsCellBuilder
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiPhotoItemFactory
import app.factory2.PoiSummaryItemFactory
import app.poi.cell.ProductRecommendationCell
import poi.photobucket.PhotoBucketDetailViewModel

class PoiSceneCellsProvider(
    headerOfRecognitionSuggestionsFactory: PoiSummaryItemFactory,
    topImageCellFactory: PoiPhotoItemFactory,
    poiNoteCellFactory: PoiNoteItemFactory,
    poiDeleteCellFactory: PoiMapItemFactory,
    otherWeedImageResource: String,
    resourceProvider: ResourceProvider,
    productRecommendationFactory: ProductRecommendationCell.Factory
) : RecognitionSuggestionsCellBuilder<PhotoBucketDetailViewModel>(
    headerOfRecognitionSuggestionsFactory,
    topImageCellFactory,
    poiNoteCellFactory,
    poiDeleteCellFactory,
    otherWeedImageResource,
    resourceProvider,
    productRecommendationFactory,
)
