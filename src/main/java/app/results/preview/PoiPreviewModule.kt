/*
 * Builds the lookup table from a component's class to the formatter for its result previews. Two
 * entries pass an injected provider through unchanged. Three are assembled here from title or
 * description providers plus the shared TemporalFormatter. The four weed and disease
 * identification components all map to one SuggestionsPreviewProvider.
 */
package app.results.preview

import app.core.resources.ResourceProvider
import app.di.factories2.PoiPreviewPresenter
import app.poi.preview.PreviewTextProvider
import app.results.preview2.DescriptionProvider
import app.results.preview2.PoiPreviewFormatter
import app.results.preview2.TitleProvider
import com.jalnenor.scoutingapp.core.model.Component
import format.TemporalFormatter
import poi.preview.EmergenceDescriptionProvider
import poi.preview.PoiPreviewProvider
import results.preview.RenmeVexDescriptionProvider
import results.preview.RenmeVexPreviewProvider
import results.preview.RenmeVexTitleProvider

/**
 * The preview mapper of each component's results, keyed by the component's class, for
 * [PoiPreviewViewDataMapper] (the list of my results).
 */
object PoiPreviewModule {
    /**
     * mapOf keeps the last value when a key repeats, so each component needs a distinct class for
     * its entry to stay in the map. A component with no entry gets null from a lookup. A fresh map
     * and suggestion provider are built on every call.
     */
    fun providePoiPreviewViewDataFactories(
        pheromoneTrapPreview: PreviewTextProvider,
        nitrogenStatusPreview: PoiPreviewPresenter,
        yellowTrapTitle: RenmeVexTitleProvider,
        yellowTrapDescription: RenmeVexDescriptionProvider,
        leafDamageTitle: TitleProvider,
        leafDamageDescription: DescriptionProvider,
        emergenceDescription: EmergenceDescriptionProvider,
        cropFormatter: PoiPreviewCropFormatter,
        timeFormatter: TemporalFormatter,
        resourceProvider: ResourceProvider
    ): Map<Class<out Component>, PoiPreviewViewDataFactory> = SuggestionsPreviewProvider(resourceProvider, cropFormatter, timeFormatter).let { suggestions -> mapOf(
        Component.PHEROMONE_TRAP::class.java to pheromoneTrapPreview,
        Component.NITROGEN_STATUS::class.java to nitrogenStatusPreview,
        Component.YELLOW_TRAP::class.java to RenmeVexPreviewProvider(yellowTrapTitle, yellowTrapDescription, timeFormatter),
        Component.LEAF_DAMAGE::class.java to PoiPreviewFormatter(leafDamageTitle, leafDamageDescription, timeFormatter),
        Component.EMERGENCE_ANALYSIS::class.java to PoiPreviewProvider(emergenceDescription, cropFormatter, timeFormatter),
        Component.WEED_IDENTIFICATION::class.java to suggestions,
        Component.MULTI_WEED_IDENTIFICATION::class.java to suggestions,
        Component.NOT_SPECIFIED_WEED_IDENTIFICATION::class.java to suggestions,
        Component.DISEASE_IDENTIFICATION::class.java to suggestions
    ) }
}
