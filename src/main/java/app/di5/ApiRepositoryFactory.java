package app.di5;

import app.repository.UserSettings;
import app.measureunits.MeasureUnitsHolder;

/**
 * Supplies MeasureUnitsHolder through provideArSessionSettings, which returns the given
 * UserSettings unchanged. Nothing is kept between get() calls.
 */
public final class ApiRepositoryFactory implements nu.e_2<MeasureUnitsHolder> {
  private final AppModule module;

  private final yv.a_2<UserSettings> domainProvider;

  public ApiRepositoryFactory(AppModule module, yv.a_2<UserSettings> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public MeasureUnitsHolder get() {
    return provideApiRepository(module, domainProvider.get());
  }

  public static ApiRepositoryFactory create(AppModule module,
      yv.a_2<UserSettings> domainProvider) {
    return new ApiRepositoryFactory(module, domainProvider);
  }

  public static MeasureUnitsHolder provideApiRepository(AppModule instance, UserSettings domain) {
    return nu.j_2.e(instance.provideArSessionSettings(domain));
  }
}
