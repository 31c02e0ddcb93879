/*
 * Supplies a ValueProvider built by AppModule from a WeekRetentionPolicy. get() resolves the
 * policy on each call and passes it, with the module, to the static provideDao, which throws if
 * the module returns null.
 */
package app.di5;

import app.scouting.ValueProvider;
import app.scouting.WeekRetentionPolicy;

public final class DaoProviderFactory implements dagger.internal.Factory<ValueProvider> {
  private final AppModule module;

  /**
   * Read once per get(); the factory keeps no policy between calls.
   */
  private final javax.inject.Provider<WeekRetentionPolicy> weekRetentionPolicyProvider;

  public DaoProviderFactory(AppModule module,
      javax.inject.Provider<WeekRetentionPolicy> weekRetentionPolicyProvider) {
    this.module = module;
    this.weekRetentionPolicyProvider = weekRetentionPolicyProvider;
  }

  public static DaoProviderFactory create(AppModule module,
      javax.inject.Provider<WeekRetentionPolicy> weekRetentionPolicyProvider) {
    return new DaoProviderFactory(module, weekRetentionPolicyProvider);
  }

  public static ValueProvider provideDao(AppModule instance, WeekRetentionPolicy weekRetentionPolicy) {
    // The ValueProvider comes from AppModule.provideSuggestionBinding.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSuggestionBinding(weekRetentionPolicy));
  }

  @Override
  public ValueProvider get() {
    return provideDao(module, weekRetentionPolicyProvider.get());
  }
}
