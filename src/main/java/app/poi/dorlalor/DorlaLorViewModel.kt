/*
 * A view model for a suggestions bucket screen that builds its cell list through the injected cell
 * builder, passing itself in as the provider. Each time createItems runs while suggestions exist,
 * it signals a one-shot subject that is added to the base class's UI-relevant streams. Picking an
 * EPPO code opens the custom weed search with that code.
 */
package app.poi.dorlalor

import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.di.poi.DefaultRecognitionSuggestionsCellBuilder
import app.di7.AppDependencies
import app.di7.SuggestionsBucketViewModel
import app.navigation4.DorlaLorDestination
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.scouting.PhotoMetadataResolver
import com.jalnenor.cs.scouting.R
import io.reactivex.subjects.PublishSubject
import navigation.NavigatorProvider

class DorlaLorViewModel(
    navigation: NavigatorProvider,
    private val cellFactory: DefaultRecognitionSuggestionsCellBuilder,
    // Dependencies for base class
    baseDependencies: PoiDependencies,
    dependencies: AppDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    savedState: SavedStateHandle,
) : SuggestionsBucketViewModel(
    ContextViewModel(savedState),
    baseDependencies,
    dependencies,
    spacialMetadataProvider
),
    PoiItemsProvider {
    private val resultNavigator = navigation.createNavigator(DorlaLorDestination)

    /**
     * This string is resolved once, at construction, and placeholderText returns it unchanged on
     * every read.
     */
    private val headerText = resourceProvider.getString(R.string.poi_details_dorlalor_suggestion_header)

    override val titleResId: Int get() = R.string.photobucketdetail_other_weed_button

    /**
     * The search section follows the list already posted (RecognitionSuggestionsCellBuilder.addSearchSection), so the
     * first list that holds the suggestions is built once more, with the search.
     */
    private val suggestionsListed = PublishSubject.create<Unit>()

    /**
     * take(1) completes this stream after its first signal. A PublishSubject does not replay, so a
     * signal sent before anyone subscribes is lost.
     */
    override val uiRelevantStreams: List<UiRelevantStream>
        get() = super.uiRelevantStreams + UiRelevantStream("Suggestions listed", suggestionsListed.take(1))

    /**
     * A call with an empty suggestions list sends no signal. Every call that has suggestions sends
     * one, but the stream keeps only the first.
     */
    override fun createItems(): List<PoiCellModel> {
        return cellFactory.getItems(this).also { if (suggestions.isNotEmpty()) suggestionsListed.onNext(Unit) }
    }

    /**
     * A null code is passed through to the destination as it is.
     */
    override fun onEppoCodeSelected(eppoCode: String?) {
        resultNavigator.navigate(DorlaLorDestination.SearchCustomWeedDestination(eppoCode))
    }

    override val placeholderText: String
        get() = headerText

}
