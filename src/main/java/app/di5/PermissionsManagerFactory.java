package app.di5;

import app.scouting.ExternalLinkHandler;
import app.scouting.UrlOpener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns an ExternalLinkHandler into the UrlOpener type through provideSettingsBinding. The handler
 * provider is queried again on each get().
 */
public final class PermissionsManagerFactory implements Factory<UrlOpener> {
  private final AppModule module;
  private final Provider<ExternalLinkHandler> managerProvider;

  public PermissionsManagerFactory(AppModule module,
      Provider<ExternalLinkHandler> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static PermissionsManagerFactory create(AppModule module,
      Provider<ExternalLinkHandler> managerProvider) {
    return new PermissionsManagerFactory(module, managerProvider);
  }

  public static UrlOpener provideInstance(AppModule module, ExternalLinkHandler managerImpl) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSettingsBinding(managerImpl));
  }

  @Override
  public UrlOpener get() {
    return provideInstance(module, managerProvider.get());
  }
}
