/*
 * Creates a StaticPageRepository from a StaticPagesDao and an AppDataApi. get() resolves both
 * Providers in constructor order and passes them to provide(), which builds a new repository on
 * each call.
 */
package app.staticpages;

import com.jalnenor.scoutingapp.db.dao.StaticPagesDao;

import app.factory.holder.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPagesHandlerFactory implements Factory<StaticPageRepository> {
  private final Provider<StaticPagesDao> staticPagesDaoProvider;

  private final Provider<AppDataApi> restSettingsClientProvider;

  public StaticPagesHandlerFactory(Provider<StaticPagesDao> staticPagesDaoProvider,
      Provider<AppDataApi> restSettingsClientProvider) {
    // Only stores the two Providers, so neither the DAO nor the API is created when the factory is
    // built.
    this.staticPagesDaoProvider = staticPagesDaoProvider;
    this.restSettingsClientProvider = restSettingsClientProvider;
  }

  public static StaticPagesHandlerFactory create(Provider<StaticPagesDao> staticPagesDaoProvider,
      Provider<AppDataApi> restSettingsClientProvider) {
    return new StaticPagesHandlerFactory(staticPagesDaoProvider, restSettingsClientProvider);
  }

  /**
   * The second argument is an AppDataApi. It passes straight through as the repository's second
   * constructor argument.
   */
  public static StaticPageRepository provide(StaticPagesDao staticPagesDao,
      AppDataApi restSettingsClient) {
    return new StaticPageRepository(staticPagesDao, restSettingsClient);
  }

  @Override
  public StaticPageRepository get() {
    // Two get() calls produce two repositories, each given whatever the Providers return then;
    // whether they share the DAO depends on how it is bound.
    return provide(staticPagesDaoProvider.get(), restSettingsClientProvider.get());
  }
}
