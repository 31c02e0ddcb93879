package app.di5;

import app.scouting.ValueProvider;
import app.scouting.WeekRetentionPolicy;

public final class DaoProviderFactory implements nu.e_2<ValueProvider> {
  private final AppModule module;

  private final yv.a_2<WeekRetentionPolicy> daoProvider;

  public DaoProviderFactory(AppModule module,
      yv.a_2<WeekRetentionPolicy> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static DaoProviderFactory create(AppModule module,
      yv.a_2<WeekRetentionPolicy> daoProvider) {
    return new DaoProviderFactory(module, daoProvider);
  }

  public static ValueProvider provideDao(AppModule instance, WeekRetentionPolicy daoProvider) {
    // The ValueProvider comes from AppModule.provideSuggestionBinding. Despite the name
    // daoProvider, the injected value is the WeekRetentionPolicy.
    return nu.j_2.e(instance.provideSuggestionBinding(daoProvider));
  }

  @Override
  public ValueProvider get() {
    return provideDao(module, daoProvider.get());
  }
}
