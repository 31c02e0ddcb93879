/*
 * Dagger factory that builds a RecognitionDescriptionProvider from a ResourceProvider, a
 * SuggestionFilter and a NoResultsDescriptionProvider. create stores the three providers, get
 * resolves them and newInstance calls the constructor.
 */
package app.injection.suggestion;

import app.core.resources.ResourceProvider;
import app.suggestions.SuggestionFilter;
import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

public final class SuggestionFactory implements Factory<RecognitionDescriptionProvider> {
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<SuggestionFilter> filterStrategyProvider;
    private final javax.inject.Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider;

    public SuggestionFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<SuggestionFilter> filterStrategyProvider, javax.inject.Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.filterStrategyProvider = filterStrategyProvider;
        this.failedRecognitionDescriptionProviderProvider = failedRecognitionDescriptionProviderProvider;
    }

    @Override
    public RecognitionDescriptionProvider get() {
        // Resolves the three providers in constructor order on every call, and newInstance uses
        // new, so each get returns a separate RecognitionDescriptionProvider.
        return newInstance(this.resourceProviderProvider.get(), this.filterStrategyProvider.get(), this.failedRecognitionDescriptionProviderProvider.get());
    }

    /**
     * Argument order matches the RecognitionDescriptionProvider constructor: resources, filter,
     * then the provider for the no-results description.
     */
    public static RecognitionDescriptionProvider newInstance(ResourceProvider resourceProvider, SuggestionFilter filterStrategy, NoResultsDescriptionProvider failedRecognitionDescriptionProvider) {
        return new RecognitionDescriptionProvider(resourceProvider, filterStrategy, failedRecognitionDescriptionProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public static SuggestionFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<SuggestionFilter> filterStrategyProvider, javax.inject.Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
        return new SuggestionFactory(resourceProviderProvider, filterStrategyProvider, failedRecognitionDescriptionProviderProvider);
    }
}
