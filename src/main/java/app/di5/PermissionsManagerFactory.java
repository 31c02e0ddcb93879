/*
 * Produces a UrlOpener by passing the ExternalLinkHandler from urlHandlerProvider to
 * AppModule.provideSettingsBinding.
 */
package app.di5;

import app.scouting.ExternalLinkHandler;
import app.scouting.UrlOpener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionsManagerFactory implements Factory<UrlOpener> {
  private final AppModule module;
  /**
   * Resolved on each get(), so the handler's own binding decides whether one instance is reused.
   */
  private final Provider<ExternalLinkHandler> urlHandlerProvider;

  public PermissionsManagerFactory(AppModule module,
      Provider<ExternalLinkHandler> urlHandlerProvider) {
    this.module = module;
    this.urlHandlerProvider = urlHandlerProvider;
  }

  public static PermissionsManagerFactory create(AppModule module,
      Provider<ExternalLinkHandler> urlHandlerProvider) {
    return new PermissionsManagerFactory(module, urlHandlerProvider);
  }

  /**
   * Static route for callers that already hold the handler; a null UrlOpener throws
   * NullPointerException.
   */
  public static UrlOpener provideInstance(AppModule module, ExternalLinkHandler urlHandler) {
    return Preconditions.checkNotNull(module.provideSettingsBinding(urlHandler));
  }

  @Override
  public UrlOpener get() {
    return provideInstance(module, urlHandlerProvider.get());
  }
}
