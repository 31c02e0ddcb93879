/*
 * Supplies NitrogenPreviewFormatter instances through Dagger's Factory interface. get() resolves
 * both stored providers and delegates to newInstance, the plain constructor call, which callers
 * that already hold the values can use directly.
 */
package app.di.factories2;

import app.core.resources.ResourceProvider;
import app.repository.UserSettings;

import dagger.internal.Factory;

/**
 * resourceProviderProvider supplies ResourceProvider and userSettingsRepositoryProvider supplies
 * UserSettings. They are passed in that order: resources first, settings second.
 */
public final class TwoDependencyFactory implements Factory<NitrogenPreviewFormatter> {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  public TwoDependencyFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
                              javax.inject.Provider<UserSettings> userSettingsRepositoryProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  public static TwoDependencyFactory create(
      javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<UserSettings> userSettingsRepositoryProvider) {
    return new TwoDependencyFactory(resourceProviderProvider, userSettingsRepositoryProvider);
  }

  /**
   * NitrogenPreviewFormatter is also the type that ViewModelDependencyFactory takes as its first
   * presenter dependency.
   */
  public static NitrogenPreviewFormatter newInstance(ResourceProvider resourceProvider,
                                                     UserSettings userSettingsRepository) {
    return new NitrogenPreviewFormatter(resourceProvider, userSettingsRepository);
  }

  /**
   * Builds a new formatter on every call, so repeated get() calls never return the same object. If
   * resourceProviderProvider throws, the settings provider is not queried.
   */
  @Override
  public NitrogenPreviewFormatter get() {
    return newInstance(resourceProviderProvider.get(), userSettingsRepositoryProvider.get());
  }
}
