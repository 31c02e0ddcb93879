package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

public final class WidgetFactory implements dagger.internal.Factory<ThumbnailAnimator> {
  private final javax.inject.Provider<ResourceProvider> dataProvider;

  public WidgetFactory(javax.inject.Provider<ResourceProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static WidgetFactory create(javax.inject.Provider<ResourceProvider> dataProvider) {
    return new WidgetFactory(dataProvider);
  }

  public static ThumbnailAnimator provideWidget(ResourceProvider dataProvider) {
    // Unlike DefaultWidgetFactory, this ThumbnailAnimator is built from a ResourceProvider through
    // WidgetModule.createResourceWidget, fetched fresh on each get().
    return dagger.internal.Preconditions.checkNotNullFromProvides(WidgetModule.createResourceWidget(dataProvider));
  }

  @Override
  public ThumbnailAnimator get() {
    return provideWidget(dataProvider.get());
  }
}
