package app.recognition2;

import app.scouting.SyncCoordinator;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import dagger.internal.Factory;
import app.toast.ToastService;
import javax.inject.Provider;

/**
 * Builds a RecognitionSelectionHandler from four dependencies. It takes the same four types, in
 * the same order, as ItemFactory.
 */
public final class ModelFactory implements Factory<RecognitionSelectionHandler> {
  private final Provider<ToastService> toastService;

  private final Provider<SyncCoordinator> synchronizationService;

  private final Provider<RecognitionRepository> recognitionRepository;

  private final Provider<PhotoRepository> photoRepository;

  public ModelFactory(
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
   * Every call asks each provider again and returns a new handler. Whether dependencies are shared
   * between handlers depends on how they are bound, not on this class.
   */
  @Override
  public RecognitionSelectionHandler get() {
    return newInstance(
        toastService.get(),
        synchronizationService.get(),
        recognitionRepository.get(),
        photoRepository.get());
  }

  public static ModelFactory create(
      Provider<ToastService> toastService,
      Provider<SyncCoordinator> synchronizationService,
      Provider<RecognitionRepository> recognitionRepository,
      Provider<PhotoRepository> photoRepository) {
    return new ModelFactory(
        toastService, synchronizationService, recognitionRepository, photoRepository);
  }

  /**
   * Argument order must match the RecognitionSelectionHandler constructor.
   */
  public static RecognitionSelectionHandler newInstance(
      ToastService toastService,
      SyncCoordinator synchronizationService,
      RecognitionRepository recognitionRepository,
      PhotoRepository photoRepository) {
    return new RecognitionSelectionHandler(
        toastService, synchronizationService, recognitionRepository, photoRepository);
  }
}
