/*
 * Builds NitrogenUptakeFormatter objects for the dependency graph by resolving a UserSettings and
 * a NoResultsDescriptionProvider from their providers and passing both to the formatter's
 * constructor. create only wraps the providers. The static newInstance takes values that are
 * already resolved, so it can build a formatter without any providers.
 */
package app.nitrogen;

import app.repository.UserSettings;

import dagger.internal.Factory;

import recognition.NoResultsDescriptionProvider;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<NitrogenUptakeFormatter> {
  private final Provider<UserSettings> userSettings;

  private final Provider<NoResultsDescriptionProvider> noResultsDescriptionProvider;

  public ServiceFactory(
      Provider<UserSettings> userSettings,
      Provider<NoResultsDescriptionProvider> noResultsDescriptionProvider) {
    this.userSettings = userSettings;
    this.noResultsDescriptionProvider = noResultsDescriptionProvider;
  }

  @Override
  public NitrogenUptakeFormatter get() {
    // Each call resolves both providers again and builds a new formatter, so any sharing of the
    // settings or description provider comes from how those providers are scoped.
    return newInstance(userSettings.get(), noResultsDescriptionProvider.get());
  }

  public static ServiceFactory create(
      Provider<UserSettings> userSettings,
      Provider<NoResultsDescriptionProvider> noResultsDescriptionProvider) {
    return new ServiceFactory(userSettings, noResultsDescriptionProvider);
  }

  public static NitrogenUptakeFormatter newInstance(
      UserSettings userSettings, NoResultsDescriptionProvider noResultsDescriptionProvider) {
    return new NitrogenUptakeFormatter(userSettings, noResultsDescriptionProvider);
  }
}
