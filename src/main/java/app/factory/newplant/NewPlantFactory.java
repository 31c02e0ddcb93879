/*
 * Produces PercentageRecognitionResultMapper objects in two steps. newPlant() runs the no-argument
 * constructor, then get() sets the RecognitionRepository on the new object through
 * PayloadMembersInjector before returning it.
 */
package app.factory.newplant;

import app.recognition2.PayloadMembersInjector;

import app.repository.RecognitionRepository;

public final class NewPlantFactory implements dagger.internal.Factory<PercentageRecognitionResultMapper> {
    private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

    public NewPlantFactory(javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    }

    @Override
    public PercentageRecognitionResultMapper get() {
        // An object from newPlant() alone has no repository set, so callers that skip get() must
        // inject it themselves before use.
        PercentageRecognitionResultMapper instance = newPlant();
        // the repository is injected into the created instance after construction
        PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepositoryProvider.get());
        return instance;
    }

    public static NewPlantFactory create(javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
        return new NewPlantFactory(recognitionRepositoryProvider);
    }

    public static PercentageRecognitionResultMapper newPlant() {
        return new PercentageRecognitionResultMapper();
    }
}
