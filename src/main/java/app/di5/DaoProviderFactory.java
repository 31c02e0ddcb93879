package app.di5;

import app.scouting.ValueProvider;
import app.scouting.WeekRetentionPolicy;

public final class DaoProviderFactory implements dagger.internal.Factory<ValueProvider> {
  private final AppModule module;

  private final javax.inject.Provider<WeekRetentionPolicy> daoProvider;

  public DaoProviderFactory(AppModule module,
      javax.inject.Provider<WeekRetentionPolicy> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static DaoProviderFactory create(AppModule module,
      javax.inject.Provider<WeekRetentionPolicy> daoProvider) {
    return new DaoProviderFactory(module, daoProvider);
  }

  public static ValueProvider provideDao(AppModule instance, WeekRetentionPolicy daoProvider) {
    // The ValueProvider comes from AppModule.provideSuggestionBinding. Despite the name
    // daoProvider, the injected value is the WeekRetentionPolicy.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSuggestionBinding(daoProvider));
  }

  @Override
  public ValueProvider get() {
    return provideDao(module, daoProvider.get());
  }
}
