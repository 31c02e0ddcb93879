package app.results;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() resolves the data provider and wraps it in a new PoiPagingSource, so no instance is
 * shared.
 */
public final class StateFactory implements Factory<PoiPagingSource> {
  private final Provider<PoiPreviewDataProvider> repositoryProvider;

  public StateFactory(Provider<PoiPreviewDataProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PoiPagingSource get() {
    return newInstance(repositoryProvider.get());
  }

  public static StateFactory create(Provider<PoiPreviewDataProvider> repositoryProvider) {
    return new StateFactory(repositoryProvider);
  }

  public static PoiPagingSource newInstance(PoiPreviewDataProvider repositoryProvider) {
    return new PoiPagingSource(repositoryProvider);
  }
}
