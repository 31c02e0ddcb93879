/*
 * Builds a VersionDataProvider from the VersionProvider that its provider supplies, delegating to
 * AppModule.provideAnalyticsBinding.
 */
package app.di5;

import app.di.singleton.VersionProvider;
import app.update.api.VersionDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceTokenRepositoryFactory implements Factory<VersionDataProvider> {
  private final AppModule module;
  /**
   * Resolved only inside get(), so the VersionProvider is obtained only when a VersionDataProvider
   * is actually requested.
   */
  private final Provider<VersionProvider> versionProvider;

  public DeviceTokenRepositoryFactory(AppModule module, Provider<VersionProvider> versionProvider) {
    this.module = module;
    this.versionProvider = versionProvider;
  }

  public static DeviceTokenRepositoryFactory create(AppModule module,
      Provider<VersionProvider> versionProvider) {
    return new DeviceTokenRepositoryFactory(module, versionProvider);
  }

  public static VersionDataProvider provideInstance(AppModule module,
      VersionProvider versionProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideAnalyticsBinding(versionProvider));
  }

  @Override
  public VersionDataProvider get() {
    return provideInstance(module, versionProvider.get());
  }
}
