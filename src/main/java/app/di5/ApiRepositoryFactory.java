package app.di5;

import app.repository.UserSettings;
import app.measureunits.MeasureUnitsHolder;

/**
 * Supplies MeasureUnitsHolder through provideArSessionSettings, which returns the given
 * UserSettings unchanged. Nothing is kept between get() calls.
 */
public final class ApiRepositoryFactory implements dagger.internal.Factory<MeasureUnitsHolder> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> domainProvider;

  public ApiRepositoryFactory(AppModule module, javax.inject.Provider<UserSettings> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public MeasureUnitsHolder get() {
    return provideApiRepository(module, domainProvider.get());
  }

  public static ApiRepositoryFactory create(AppModule module,
      javax.inject.Provider<UserSettings> domainProvider) {
    return new ApiRepositoryFactory(module, domainProvider);
  }

  public static MeasureUnitsHolder provideApiRepository(AppModule instance, UserSettings domain) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideArSessionSettings(domain));
  }
}
