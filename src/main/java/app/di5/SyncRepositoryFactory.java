/*
 * Exposes UnconfirmedPhotoRepositoryImpl under the UnconfirmedPhotoRepository interface via
 * AppModule.provideUnconfirmedPhotoRepository.
 */
package app.di5;

import app.scouting.photo2.UnconfirmedPhotoRepository;
import app.scouting.photo2.UnconfirmedPhotoRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<UnconfirmedPhotoRepository> {
  private final AppModule module;
  /**
   * Read on every get(); whether callers share one implementation depends on this provider's
   * binding and not on the factory.
   */
  private final Provider<UnconfirmedPhotoRepositoryImpl> unconfirmedPhotoProvider;

  public SyncRepositoryFactory(AppModule module,
      Provider<UnconfirmedPhotoRepositoryImpl> unconfirmedPhotoProvider) {
    this.module = module;
    this.unconfirmedPhotoProvider = unconfirmedPhotoProvider;
  }

  public static SyncRepositoryFactory create(AppModule module,
      Provider<UnconfirmedPhotoRepositoryImpl> unconfirmedPhotoProvider) {
    return new SyncRepositoryFactory(module, unconfirmedPhotoProvider);
  }

  public static UnconfirmedPhotoRepository provideInstance(AppModule module,
      UnconfirmedPhotoRepositoryImpl unconfirmedPhotoRepositoryImpl) {
    // The module receives the concrete type and returns the interface type; checkNotNull throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNull(module.provideUnconfirmedPhotoRepository(unconfirmedPhotoRepositoryImpl));
  }

  @Override
  public UnconfirmedPhotoRepository get() {
    return provideInstance(module, unconfirmedPhotoProvider.get());
  }
}
