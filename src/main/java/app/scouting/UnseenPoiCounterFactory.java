package app.scouting;

import app.repository.RecognitionRepository;

import nu.e_2;

import yv.a_2;

public final class UnseenPoiCounterFactory implements e_2<UnseenPoiCounter> {
    private final a_2<RecognitionRepository> recognitionRepositoryProvider;

    public UnseenPoiCounterFactory(a_2<RecognitionRepository> recognitionRepositoryProvider) {
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    }

    public static UnseenPoiCounterFactory create(a_2<RecognitionRepository> recognitionRepositoryProvider) {
        return new UnseenPoiCounterFactory(recognitionRepositoryProvider);
    }

    public static UnseenPoiCounter createInstance(RecognitionRepository recognitionRepository) {
        return new UnseenPoiCounter(recognitionRepository);
    }

    @Override
    public UnseenPoiCounter get() {
        // Returns a new UnseenPoiCounter per call, using the repository the source yields at that
        // moment.
        return createInstance(this.recognitionRepositoryProvider.get());
    }
}
