/*
 * Builds RecognitionSelectionHandler objects from the same four services ItemFactory uses for
 * SuggestionSaver: the toast service, sync coordinator, recognition repository and photo
 * repository. The providers are stored unresolved and read only in get, once each per call, then
 * passed by position through newInstance. The two factories are separate, so a dependency added to
 * one target class must be added here on its own.
 */
package app.recognition2;

import app.scouting.SyncCoordinator;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import dagger.internal.Factory;
import app.toast.ToastService;
import javax.inject.Provider;

public final class ModelFactory implements Factory<RecognitionSelectionHandler> {
  private final Provider<ToastService> toastServiceProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

  public ModelFactory(
      Provider<ToastService> toastServiceProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
  }

  @Override
  public RecognitionSelectionHandler get() {
    // Every call builds a new handler from freshly resolved providers, and this factory keeps no
    // instance between calls.
    return newInstance(
        toastServiceProvider.get(),
        synchronizationServiceProvider.get(),
        recognitionRepositoryProvider.get(),
        photoBucketsRepositoryProvider.get());
  }

  public static ModelFactory create(
      Provider<ToastService> toastServiceProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider) {
    return new ModelFactory(
        toastServiceProvider, synchronizationServiceProvider, recognitionRepositoryProvider, photoBucketsRepositoryProvider);
  }

  /**
   * Can be called directly with already-built services. The arguments go to the constructor
   * unchanged and in the same order.
   */
  public static RecognitionSelectionHandler newInstance(
      ToastService toastService,
      SyncCoordinator synchronizationService,
      RecognitionRepository recognitionRepository,
      PhotoRepository photoBucketsRepository) {
    return new RecognitionSelectionHandler(
        toastService, synchronizationService, recognitionRepository, photoBucketsRepository);
  }
}
