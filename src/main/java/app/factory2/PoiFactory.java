/*
 * Builds StressKpiBuilder from three sources: UserSettings, a ResourceProvider and a
 * WeedFormatter.WeedFormatterFactory. The providers are stored at construction and read only
 * inside get(), which passes the resolved values to newInstance in constructor order.
 */
package app.factory2;

import app.core.resources.ResourceProvider;
import app.di.params.WeedFormatter;
import app.repository.UserSettings;

public final class PoiFactory implements dagger.internal.Factory<StressKpiBuilder> {
  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<WeedFormatter.WeedFormatterFactory> formatterFactoryProvider;

  public PoiFactory(javax.inject.Provider<UserSettings> userSettingsRepositoryProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<WeedFormatter.WeedFormatterFactory> formatterFactoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.formatterFactoryProvider = formatterFactoryProvider;
  }

  public static PoiFactory create(javax.inject.Provider<UserSettings> userSettingsRepositoryProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<WeedFormatter.WeedFormatterFactory> formatterFactoryProvider) {
    return new PoiFactory(userSettingsRepositoryProvider, resourceProviderProvider, formatterFactoryProvider);
  }

  /**
   * Works without providers when the three objects are already at hand; the parameters go to the
   * StressKpiBuilder constructor in the order received.
   */
  public static StressKpiBuilder newInstance(UserSettings userSettingsRepository, ResourceProvider resourceProvider,
      WeedFormatter.WeedFormatterFactory formatterFactory) {
    return new StressKpiBuilder(userSettingsRepository, resourceProvider, formatterFactory);
  }

  @Override
  public StressKpiBuilder get() {
    // All three providers are read on every call, left to right, and each call returns a new
    // builder.
    return newInstance(userSettingsRepositoryProvider.get(), resourceProviderProvider.get(), formatterFactoryProvider.get());
  }
}
