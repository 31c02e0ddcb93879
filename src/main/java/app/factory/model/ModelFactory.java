/*
 * Builds a RecognitionResultMapper in two steps. First the constructor receives the photo
 * repository, the user settings and a decimal value formatter factory; then PayloadMembersInjector
 * sets a RecognitionRepository on the finished instance. That is why the fourth provider is kept
 * separately and is not a newInstance parameter.
 */
package app.factory.model;

import app.emergence.DecimalValueFormatterWrapper;
import app.recognition2.PayloadMembersInjector;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link RecognitionResultMapper} objects
 */
public final class ModelFactory implements Factory<RecognitionResultMapper> {
    private final Provider<PhotoRepository> photoBucketsRepository;

    private final Provider<UserSettings> userSettingsRepository;

    private final Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactory;

    private final Provider<RecognitionRepository> recognitionRepository;


    public ModelFactory(Provider<PhotoRepository> photoBucketsRepository,
            Provider<UserSettings> userSettingsRepository,
            Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactory,
            Provider<RecognitionRepository> recognitionRepository) {

        this.photoBucketsRepository = photoBucketsRepository;
        this.userSettingsRepository = userSettingsRepository;
        this.valueFormatterFactory = valueFormatterFactory;
        this.recognitionRepository = recognitionRepository;
    }

    public static ModelFactory create(
            Provider<PhotoRepository> photoBucketsRepository,
            Provider<UserSettings> userSettingsRepository,
            Provider<DecimalValueFormatterWrapper.Factory> valueFormatterFactory,
            Provider<RecognitionRepository> recognitionRepository) {

        return new ModelFactory(photoBucketsRepository, userSettingsRepository, valueFormatterFactory,
                recognitionRepository);
    }

    /**
     * Returns a mapper without its RecognitionRepository set. A caller that uses this directly
     * must also call PayloadMembersInjector.injectRecognitionRepository, as get() does, or that
     * dependency stays unset.
     */
    public static RecognitionResultMapper newInstance(
            PhotoRepository photoBucketsRepository,
            UserSettings userSettingsRepository,
            DecimalValueFormatterWrapper.Factory valueFormatterFactory) {

        return new RecognitionResultMapper(photoBucketsRepository, userSettingsRepository, valueFormatterFactory);
    }

    @Override public RecognitionResultMapper get() {

        // Three providers are resolved here in argument order, and the recognition repository is
        // fetched only after the mapper exists.
        RecognitionResultMapper instance = newInstance(photoBucketsRepository.get(), userSettingsRepository.get(), valueFormatterFactory.get());

        // This injection must follow construction because it writes into the finished instance;
        // skipping it leaves the mapper without its repository.
        PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepository.get());

        return instance;
    }
}
