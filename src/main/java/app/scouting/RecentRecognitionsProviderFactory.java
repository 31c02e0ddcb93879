package app.scouting;

import app.camera2.AssistanceMapper;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;

import nu.e_2;

import recognition.RecognitionDescriptionProvider;

import yv.a_2;

/**
 * Combines six dependencies into a RecentRecognitionsProvider. Two of them,
 * PhotoThumbnailUrlProvider and UnseenPoiCounter, are types this package also builds through their
 * own factories.
 */
public final class RecentRecognitionsProviderFactory implements e_2<RecentRecognitionsProvider> {
    private final a_2<RecognitionRepository> recognitionRepositoryProvider;
    private final a_2<PhotoRepository> photoRepositoryProvider;
    private final a_2<AssistanceMapper> assistanceMapperProvider;
    private final a_2<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider;
    private final a_2<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider;
    private final a_2<UnseenPoiCounter> unseenPoiCounterProvider;

    /**
     * Sources are stored as given. A null one fails only when get() runs.
     */
    public RecentRecognitionsProviderFactory(a_2<RecognitionRepository> recognitionRepositoryProvider, a_2<PhotoRepository> photoRepositoryProvider, a_2<AssistanceMapper> assistanceMapperProvider, a_2<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider, a_2<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider, a_2<UnseenPoiCounter> unseenPoiCounterProvider) {
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.assistanceMapperProvider = assistanceMapperProvider;
        this.descriptionProviderFactoryProvider = descriptionProviderFactoryProvider;
        this.photoThumbnailUrlProviderProvider = photoThumbnailUrlProviderProvider;
        this.unseenPoiCounterProvider = unseenPoiCounterProvider;
    }

    public static RecentRecognitionsProviderFactory create(a_2<RecognitionRepository> recognitionRepositoryProvider, a_2<PhotoRepository> photoRepositoryProvider, a_2<AssistanceMapper> assistanceMapperProvider, a_2<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider, a_2<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider, a_2<UnseenPoiCounter> unseenPoiCounterProvider) {
        return new RecentRecognitionsProviderFactory(recognitionRepositoryProvider, photoRepositoryProvider, assistanceMapperProvider, descriptionProviderFactoryProvider, photoThumbnailUrlProviderProvider, unseenPoiCounterProvider);
    }

    /**
     * Parameter order mirrors the RecentRecognitionsProvider constructor. The six types differ, so
     * a reorder fails to compile.
     */
    public static RecentRecognitionsProvider createInstance(RecognitionRepository recognitionRepository, PhotoRepository photoRepository, AssistanceMapper assistanceMapper, RecognitionDescriptionProvider.DescriptionProviderFactory descriptionProviderFactory, PhotoThumbnailUrlProvider photoThumbnailUrlProvider, UnseenPoiCounter unseenPoiCounter) {
        return new RecentRecognitionsProvider(recognitionRepository, photoRepository, assistanceMapper, descriptionProviderFactory, photoThumbnailUrlProvider, unseenPoiCounter);
    }

    @Override
    public RecentRecognitionsProvider get() {
        // Each call resolves all six sources in field order and builds a new provider; none is
        // kept.
        return createInstance(this.recognitionRepositoryProvider.get(), this.photoRepositoryProvider.get(), this.assistanceMapperProvider.get(), this.descriptionProviderFactoryProvider.get(), this.photoThumbnailUrlProviderProvider.get(), this.unseenPoiCounterProvider.get());
    }
}
