/*
 * Supplies ComponentProvider objects built from a CropRepository and the UserSettings store. The
 * factory holds a provider for each; every get() fetches one of both, crop repository first, and
 * passes them to newInstance(), which constructs the ComponentProvider. Nothing is cached here, so
 * each get() returns a distinct ComponentProvider, while whether the repositories are shared
 * depends on the providers.
 */
package com.jalnenor.scoutingapp.usecase.scouting.model;

import app.repository.UserSettings;

import cropdata.CropRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentProvider_Factory implements Factory<ComponentProvider> {
  private final Provider<CropRepository> cropRepositoryProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  public ComponentProvider_Factory(Provider<CropRepository> cropRepositoryProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public ComponentProvider get() {
    return newInstance(cropRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static ComponentProvider_Factory create(
      Provider<CropRepository> cropRepositoryProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    return new ComponentProvider_Factory(cropRepositoryProvider, userSettingsRepositoryProvider);
  }

  public static ComponentProvider newInstance(CropRepository cropRepository,
      UserSettings userSettingsRepository) {
    return new ComponentProvider(cropRepository, userSettingsRepository);
  }
}
