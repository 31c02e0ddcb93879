package app.di5;

import nu.e_2;
import nu.j_2;
import yv.a_2;
import app.core.tasks.ComponentImageSource;
import app.core.tasks.ComponentThumbnailProvider;

/**
 * Delegates to moduleInstance, which is held directly rather than through a provider, so the
 * result follows that module's state.
 */
public final class RepositoryFactory2 implements e_2<ComponentImageSource> {
  private final AppModule moduleInstance;

  private final a_2<ComponentThumbnailProvider> sourceProvider;

  public RepositoryFactory2(AppModule moduleInstance,
      a_2<ComponentThumbnailProvider> sourceProvider) {
    this.moduleInstance = moduleInstance;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ComponentImageSource get() {
    // sourceProvider is read on each get(); no result is kept here.
    return provideRepository(moduleInstance, sourceProvider.get());
  }

  public static RepositoryFactory2 create(AppModule moduleInstance,
      a_2<ComponentThumbnailProvider> sourceProvider) {
    return new RepositoryFactory2(moduleInstance, sourceProvider);
  }

  public static ComponentImageSource provideRepository(AppModule moduleInstance,
      ComponentThumbnailProvider source) {
    return j_2.e(moduleInstance.provideUpdateBinding(source));
  }
}
