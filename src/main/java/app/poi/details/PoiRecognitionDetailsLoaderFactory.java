/*
 * Supplies PoiRecognitionDetailsLoader objects to Dagger in two steps. First the loader is built
 * from the photo and user settings repositories, then its recognition repository is set through
 * PayloadMembersInjector. The three providers are resolved only in get(), and each call yields a
 * new loader.
 */
package app.poi.details;

import app.recognition2.PayloadMembersInjector;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the nitrogen status PoiRecognitionDetailsLoader, with the recognition repository injected into it before
 * it is handed out.
 */
public final class PoiRecognitionDetailsLoaderFactory implements Factory<PoiRecognitionDetailsLoader> {
  private final Provider<PhotoRepository> photoBucketsRepository;
  private final Provider<UserSettings> userSettingsRepository;
  private final Provider<RecognitionRepository> recognitionRepository;

  public PoiRecognitionDetailsLoaderFactory(Provider<PhotoRepository> photoBucketsRepository,
      Provider<UserSettings> userSettingsRepository, Provider<RecognitionRepository> recognitionRepository) {
    this.photoBucketsRepository = photoBucketsRepository;
    this.userSettingsRepository = userSettingsRepository;
    this.recognitionRepository = recognitionRepository;
  }

  public static PoiRecognitionDetailsLoaderFactory create(Provider<PhotoRepository> photoBucketsRepository,
      Provider<UserSettings> userSettingsRepository, Provider<RecognitionRepository> recognitionRepository) {
    return new PoiRecognitionDetailsLoaderFactory(photoBucketsRepository, userSettingsRepository, recognitionRepository);
  }

  /**
   * Takes only two repositories, so a loader built here alone lacks the recognition repository
   * that get() sets afterwards.
   */
  public static PoiRecognitionDetailsLoader newInstance(PhotoRepository photoBucketsRepository, UserSettings userSettingsRepository) {
    return new PoiRecognitionDetailsLoader(photoBucketsRepository, userSettingsRepository);
  }

  @Override
  public PoiRecognitionDetailsLoader get() {
    PoiRecognitionDetailsLoader instance = newInstance(photoBucketsRepository.get(), userSettingsRepository.get());
    // Runs after construction, so the loader's constructor cannot rely on the recognition
    // repository being set.
    PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepository.get());
    return instance;
  }
}
