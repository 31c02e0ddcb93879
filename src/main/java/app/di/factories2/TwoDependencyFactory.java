package app.di.factories2;

import app.core.resources.ResourceProvider;
import app.repository.UserSettings;

import dagger.internal.Factory;

/**
 * preferencesProvider supplies ResourceProvider and sessionProvider supplies UserSettings. They
 * are passed in that order: resources first, settings second.
 */
public final class TwoDependencyFactory implements Factory<NitrogenPreviewFormatter> {
  private final javax.inject.Provider<ResourceProvider> preferencesProvider;

  private final javax.inject.Provider<UserSettings> sessionProvider;

  public TwoDependencyFactory(javax.inject.Provider<ResourceProvider> preferencesProvider,
                              javax.inject.Provider<UserSettings> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TwoDependencyFactory create(
      javax.inject.Provider<ResourceProvider> preferencesProvider, javax.inject.Provider<UserSettings> sessionProvider) {
    return new TwoDependencyFactory(preferencesProvider, sessionProvider);
  }

  public static NitrogenPreviewFormatter newInstance(ResourceProvider preferencesProvider,
                                                     UserSettings sessionProvider) {
    return new NitrogenPreviewFormatter(preferencesProvider, sessionProvider);
  }

  @Override
  public NitrogenPreviewFormatter get() {
    // Both values are fetched again on every call; this factory caches nothing.
    return newInstance(preferencesProvider.get(), sessionProvider.get());
  }
}
