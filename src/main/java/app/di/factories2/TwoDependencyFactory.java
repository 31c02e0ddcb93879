package app.di.factories2;

import app.core.resources.ResourceProvider;
import app.repository.UserSettings;

import nu.e_2;

/**
 * preferencesProvider supplies ResourceProvider and sessionProvider supplies UserSettings. They
 * are passed in that order: resources first, settings second.
 */
public final class TwoDependencyFactory implements e_2<NitrogenPreviewFormatter> {
  private final yv.a_2<ResourceProvider> preferencesProvider;

  private final yv.a_2<UserSettings> sessionProvider;

  public TwoDependencyFactory(yv.a_2<ResourceProvider> preferencesProvider,
                              yv.a_2<UserSettings> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TwoDependencyFactory create(
      yv.a_2<ResourceProvider> preferencesProvider, yv.a_2<UserSettings> sessionProvider) {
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
