/*
 * Builds RecentRecognitionsProvider objects from six dependencies: recognition and photo
 * repositories, an AssistanceMapper, a description-provider factory, a PhotoThumbnailUrlProvider
 * and an UnseenPoiCounter. PhotoThumbnailUrlProvider and UnseenPoiCounter are both types that
 * other factories in this package build, so this factory sits one level above them. create or the
 * constructor stores the six providers. get resolves them in declaration order and passes them to
 * createInstance, which calls the RecentRecognitionsProvider constructor, so each get returns a
 * new instance. The six parameters keep the same order in every signature here.
 */
package app.scouting;

import app.camera2.AssistanceMapper;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;

import dagger.internal.Factory;

import recognition.RecognitionDescriptionProvider;

import javax.inject.Provider;

public final class RecentRecognitionsProviderFactory implements Factory<RecentRecognitionsProvider> {
    private final Provider<RecognitionRepository> recognitionRepositoryProvider;
    private final Provider<PhotoRepository> photoRepositoryProvider;
    private final Provider<AssistanceMapper> assistanceMapperProvider;
    /**
     * Typed with the nested RecognitionDescriptionProvider.DescriptionProviderFactory, so get on
     * it yields a factory object, not a description provider.
     */
    private final Provider<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider;
    /**
     * Resolved once per get; whether it hands back a shared or a new PhotoThumbnailUrlProvider is
     * up to the provider that was passed in.
     */
    private final Provider<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider;
    private final Provider<UnseenPoiCounter> unseenPoiCounterProvider;

    public RecentRecognitionsProviderFactory(Provider<RecognitionRepository> recognitionRepositoryProvider, Provider<PhotoRepository> photoRepositoryProvider, Provider<AssistanceMapper> assistanceMapperProvider, Provider<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider, Provider<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider, Provider<UnseenPoiCounter> unseenPoiCounterProvider) {
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.assistanceMapperProvider = assistanceMapperProvider;
        this.descriptionProviderFactoryProvider = descriptionProviderFactoryProvider;
        this.photoThumbnailUrlProviderProvider = photoThumbnailUrlProviderProvider;
        this.unseenPoiCounterProvider = unseenPoiCounterProvider;
    }

    public static RecentRecognitionsProviderFactory create(Provider<RecognitionRepository> recognitionRepositoryProvider, Provider<PhotoRepository> photoRepositoryProvider, Provider<AssistanceMapper> assistanceMapperProvider, Provider<RecognitionDescriptionProvider.DescriptionProviderFactory> descriptionProviderFactoryProvider, Provider<PhotoThumbnailUrlProvider> photoThumbnailUrlProviderProvider, Provider<UnseenPoiCounter> unseenPoiCounterProvider) {
        return new RecentRecognitionsProviderFactory(recognitionRepositoryProvider, photoRepositoryProvider, assistanceMapperProvider, descriptionProviderFactoryProvider, photoThumbnailUrlProviderProvider, unseenPoiCounterProvider);
    }

    /**
     * Skips the providers and forwards the six objects unchanged to the RecentRecognitionsProvider
     * constructor.
     */
    public static RecentRecognitionsProvider createInstance(RecognitionRepository recognitionRepository, PhotoRepository photoRepository, AssistanceMapper assistanceMapper, RecognitionDescriptionProvider.DescriptionProviderFactory descriptionProviderFactory, PhotoThumbnailUrlProvider photoThumbnailUrlProvider, UnseenPoiCounter unseenPoiCounter) {
        return new RecentRecognitionsProvider(recognitionRepository, photoRepository, assistanceMapper, descriptionProviderFactory, photoThumbnailUrlProvider, unseenPoiCounter);
    }

    @Override
    public RecentRecognitionsProvider get() {
        // Arguments are evaluated left to right. If a provider fails, those after it are not
        // called and no RecentRecognitionsProvider is built.
        return createInstance(this.recognitionRepositoryProvider.get(), this.photoRepositoryProvider.get(), this.assistanceMapperProvider.get(), this.descriptionProviderFactoryProvider.get(), this.photoThumbnailUrlProviderProvider.get(), this.unseenPoiCounterProvider.get());
    }
}
