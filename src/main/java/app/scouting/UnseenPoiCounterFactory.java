/*
 * Creates UnseenPoiCounter objects from a RecognitionRepository. get resolves the stored provider
 * and passes the repository to createInstance, which calls the UnseenPoiCounter constructor, so
 * each get gives a new counter. The built type is one of RecentRecognitionsProviderFactory's
 * inputs.
 */
package app.scouting;

import app.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnseenPoiCounterFactory implements Factory<UnseenPoiCounter> {
    private final Provider<RecognitionRepository> recognitionRepositoryProvider;

    public UnseenPoiCounterFactory(Provider<RecognitionRepository> recognitionRepositoryProvider) {
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    }

    public static UnseenPoiCounterFactory create(Provider<RecognitionRepository> recognitionRepositoryProvider) {
        return new UnseenPoiCounterFactory(recognitionRepositoryProvider);
    }

    /**
     * Bypasses the stored provider for callers that already hold a repository.
     */
    public static UnseenPoiCounter createInstance(RecognitionRepository recognitionRepository) {
        return new UnseenPoiCounter(recognitionRepository);
    }

    @Override
    public UnseenPoiCounter get() {
        return createInstance(this.recognitionRepositoryProvider.get());
    }
}
