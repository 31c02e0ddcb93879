/*
 * Dagger factory that supplies a ComponentImageSource by passing a ComponentThumbnailProvider to
 * AppModule.provideUpdateBinding. get() resolves the thumbnail provider and calls the static
 * provideRepository, which rejects a null module result with NullPointerException; create() and
 * the constructor build equivalent factories.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.tasks.ComponentImageSource;
import app.core.tasks.ComponentThumbnailProvider;

public final class RepositoryFactory2 implements Factory<ComponentImageSource> {
  private final AppModule moduleInstance;

  private final Provider<ComponentThumbnailProvider> componentThumbnailProviderProvider;

  public RepositoryFactory2(AppModule moduleInstance,
      Provider<ComponentThumbnailProvider> componentThumbnailProviderProvider) {
    this.moduleInstance = moduleInstance;
    this.componentThumbnailProviderProvider = componentThumbnailProviderProvider;
  }

  @Override
  public ComponentImageSource get() {
    // componentThumbnailProviderProvider is read on each get(); no result is kept here.
    return provideRepository(moduleInstance, componentThumbnailProviderProvider.get());
  }

  public static RepositoryFactory2 create(AppModule moduleInstance,
      Provider<ComponentThumbnailProvider> componentThumbnailProviderProvider) {
    return new RepositoryFactory2(moduleInstance, componentThumbnailProviderProvider);
  }

  /**
   * Callable without a factory instance when the ComponentThumbnailProvider is already resolved;
   * it holds nothing between calls.
   */
  public static ComponentImageSource provideRepository(AppModule moduleInstance,
      ComponentThumbnailProvider componentThumbnailProvider) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideUpdateBinding(componentThumbnailProvider));
  }
}
