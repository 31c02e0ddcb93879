/*
 * Supplies a ThumbnailAnimator built by WidgetModule.createResourceWidget from a ResourceProvider;
 * get() resolves the ResourceProvider on each call.
 */
package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

public final class WidgetFactory implements dagger.internal.Factory<ThumbnailAnimator> {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public WidgetFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static WidgetFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new WidgetFactory(resourceProviderProvider);
  }

  public static ThumbnailAnimator provideWidget(ResourceProvider resourceProvider) {
    // DefaultWidgetFactory supplies the same type with no input; the two differ only in whether a
    // ResourceProvider is passed to WidgetModule.
    return dagger.internal.Preconditions.checkNotNullFromProvides(WidgetModule.createResourceWidget(resourceProvider));
  }

  @Override
  public ThumbnailAnimator get() {
    return provideWidget(resourceProviderProvider.get());
  }
}
