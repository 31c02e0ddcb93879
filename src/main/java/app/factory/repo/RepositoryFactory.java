/*
 * Dagger factory for GenericEventSender, built from a remote and a local use-case event data
 * source. It takes the same two data-source inputs as AuthFactory but no NotificationTapMerger.
 * Every get() resolves remote and then local and builds a new sender; nothing is cached here.
 */
package app.factory.repo;

import app.config.factory.RemoteUseCaseEventDataSource;
import app.di.factories.LocalUseCaseEventDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link GenericEventSender} objects
 */
public final class RepositoryFactory implements Factory<GenericEventSender> {

  private final Provider<RemoteUseCaseEventDataSource> remoteDataSource;

  private final Provider<LocalUseCaseEventDataSource> localDataSource;

  public RepositoryFactory(Provider<RemoteUseCaseEventDataSource> remoteDataSource,
      Provider<LocalUseCaseEventDataSource> localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  public static RepositoryFactory create(
      Provider<RemoteUseCaseEventDataSource> remoteDataSource,
      Provider<LocalUseCaseEventDataSource> localDataSource) {
    return new RepositoryFactory(remoteDataSource, localDataSource);
  }

  /**
   * Remote comes first and local second; the distinct parameter types stop a swapped call from
   * compiling.
   */
  public static GenericEventSender newInstance(RemoteUseCaseEventDataSource remoteDataSource,
      LocalUseCaseEventDataSource localDataSource) {
    return new GenericEventSender(remoteDataSource, localDataSource);
  }

  @Override public GenericEventSender get() {
    return newInstance(remoteDataSource.get(), localDataSource.get());
  }
}
