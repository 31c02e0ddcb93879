package app.injection.suggestion;

import app.core.resources.ResourceProvider;
import app.suggestions.SuggestionFilter;
import app.tracking.Tracker;

import nu.e_2;

/**
 * Each get builds a new RecognitionDescriptionProvider from the current values of its three
 * providers.
 */
public final class SuggestionFactory implements e_2<RecognitionDescriptionProvider> {
    private final yv.a_2<ResourceProvider> contextProvider;
    private final yv.a_2<SuggestionFilter> repositoryProvider;
    private final yv.a_2<Tracker> trackerProvider;

    public SuggestionFactory(yv.a_2<ResourceProvider> provider, yv.a_2<SuggestionFilter> provider2, yv.a_2<Tracker> provider3) {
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
    public static RecognitionDescriptionProvider newInstance(ResourceProvider context, SuggestionFilter repository, Tracker tracker) {
        return new RecognitionDescriptionProvider(context, repository, tracker);
    }

    public static SuggestionFactory create(yv.a_2<ResourceProvider> contextProvider, yv.a_2<SuggestionFilter> repositoryProvider, yv.a_2<Tracker> trackerProvider) {
        return new SuggestionFactory(contextProvider, repositoryProvider, trackerProvider);
    }
}
