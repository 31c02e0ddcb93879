/*
 * Builds SuggestionSaver objects from a toast service, a sync coordinator, a RecognitionRepository
 * and a PhotoRepository. get resolves the four providers in that order and passes them by position
 * through newInstance to the constructor. ModelFactory takes the same four dependencies in the
 * same order but produces RecognitionSelectionHandler. A change to one of these dependency lists
 * does not carry over to the other.
 */
package app.recognition2;

import app.scouting.SyncCoordinator;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import dagger.internal.Factory;
import app.toast.ToastService;
import javax.inject.Provider;

public final class ItemFactory implements Factory<SuggestionSaver> {
  private final Provider<ToastService> toastServiceProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

  public ItemFactory(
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
  public SuggestionSaver get() {
    // Each call resolves the providers again and returns a new saver, and nothing is cached in
    // this factory.
    return newInstance(
        toastServiceProvider.get(),
        synchronizationServiceProvider.get(),
        recognitionRepositoryProvider.get(),
        photoBucketsRepositoryProvider.get());
  }

  public static ItemFactory create(
      Provider<ToastService> toastServiceProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider) {
    return new ItemFactory(
        toastServiceProvider, synchronizationServiceProvider, recognitionRepositoryProvider, photoBucketsRepositoryProvider);
  }

  /**
   * Can be called without any providers, for example with hand-picked repositories. The arguments
   * reach the constructor exactly as given.
   */
  public static SuggestionSaver newInstance(
      ToastService toastService,
      SyncCoordinator synchronizationService,
      RecognitionRepository recognitionRepository,
      PhotoRepository photoBucketsRepository) {
    return new SuggestionSaver(
        toastService, synchronizationService, recognitionRepository, photoBucketsRepository);
  }
}
