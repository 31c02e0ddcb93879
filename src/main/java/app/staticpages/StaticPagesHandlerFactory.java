package app.staticpages;

import com.jalnenor.scoutingapp.db.dao.StaticPagesDao;

import app.factory.holder.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPagesHandlerFactory implements Factory<StaticPageRepository> {
  private final Provider<StaticPagesDao> daoSource;

  private final Provider<AppDataApi> repositorySource;

  public StaticPagesHandlerFactory(Provider<StaticPagesDao> daoSource,
      Provider<AppDataApi> repositorySource) {
    this.daoSource = daoSource;
    this.repositorySource = repositorySource;
  }

  public static StaticPagesHandlerFactory create(Provider<StaticPagesDao> daoSource,
      Provider<AppDataApi> repositorySource) {
    return new StaticPagesHandlerFactory(daoSource, repositorySource);
  }

  /**
   * The second argument is an AppDataApi, whatever its parameter name says. It passes straight
   * through as the repository's second constructor argument.
   */
  public static StaticPageRepository provide(StaticPagesDao daoSource,
      AppDataApi restSettingsClient) {
    return new StaticPageRepository(daoSource, restSettingsClient);
  }

  @Override
  public StaticPageRepository get() {
    // Builds a new StaticPageRepository per call.
    return provide(daoSource.get(), repositorySource.get());
  }
}
