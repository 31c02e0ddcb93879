package app.injection.suggestion;

import app.core.resources.ResourceProvider;
import app.suggestions.SuggestionFilter;
import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

/**
 * Each get builds a new RecognitionDescriptionProvider from the current values of its three
 * providers.
 */
public final class SuggestionFactory implements Factory<RecognitionDescriptionProvider> {
    private final javax.inject.Provider<ResourceProvider> contextProvider;
    private final javax.inject.Provider<SuggestionFilter> repositoryProvider;
    private final javax.inject.Provider<NoResultsDescriptionProvider> trackerProvider;

    public SuggestionFactory(javax.inject.Provider<ResourceProvider> provider, javax.inject.Provider<SuggestionFilter> provider2, javax.inject.Provider<NoResultsDescriptionProvider> provider3) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.trackerProvider = provider3;
    }

    @Override
    public RecognitionDescriptionProvider get() {
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get());
    }

    /**
     * The argument order follows the RecognitionDescriptionProvider constructor. The three types
     * differ, so a swap does not compile.
     */
    public static RecognitionDescriptionProvider newInstance(ResourceProvider context, SuggestionFilter repository, NoResultsDescriptionProvider tracker) {
        return new RecognitionDescriptionProvider(context, repository, tracker);
    }

    public static SuggestionFactory create(javax.inject.Provider<ResourceProvider> contextProvider, javax.inject.Provider<SuggestionFilter> repositoryProvider, javax.inject.Provider<NoResultsDescriptionProvider> trackerProvider) {
        return new SuggestionFactory(contextProvider, repositoryProvider, trackerProvider);
    }
}
