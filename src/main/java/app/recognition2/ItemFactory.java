package app.recognition2;

import app.scouting.SyncCoordinator;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import dagger.internal.Factory;
import app.toast.ToastService;
import javax.inject.Provider;

/**
 * Builds a SuggestionSaver from the same four dependency types, in the same order, as
 * ModelFactory.
 */
public final class ItemFactory implements Factory<SuggestionSaver> {
  private final Provider<ToastService> toastService;

  private final Provider<SyncCoordinator> synchronizationService;

  private final Provider<RecognitionRepository> recognitionRepository;

  private final Provider<PhotoRepository> photoRepository;

  public ItemFactory(
      Provider<ToastService> toastService,
      Provider<SyncCoordinator> synchronizationService,
      Provider<RecognitionRepository> recognitionRepository,
      Provider<PhotoRepository> photoRepository) {
    this.toastService = toastService;
    this.synchronizationService = synchronizationService;
    this.recognitionRepository = recognitionRepository;
    this.photoRepository = photoRepository;
  }

  /**
   * Every call resolves all four providers and returns a new saver. Sharing of dependencies is
   * decided by their bindings.
   */
  @Override
  public SuggestionSaver get() {
    return newInstance(
        toastService.get(),
        synchronizationService.get(),
        recognitionRepository.get(),
        photoRepository.get());
  }

  public static ItemFactory create(
      Provider<ToastService> toastService,
      Provider<SyncCoordinator> synchronizationService,
      Provider<RecognitionRepository> recognitionRepository,
      Provider<PhotoRepository> photoRepository) {
    return new ItemFactory(
        toastService, synchronizationService, recognitionRepository, photoRepository);
  }

  /**
   * Argument order must match the SuggestionSaver constructor.
   */
  public static SuggestionSaver newInstance(
      ToastService toastService,
      SyncCoordinator synchronizationService,
      RecognitionRepository recognitionRepository,
      PhotoRepository photoRepository) {
    return new SuggestionSaver(
        toastService, synchronizationService, recognitionRepository, photoRepository);
  }
}
