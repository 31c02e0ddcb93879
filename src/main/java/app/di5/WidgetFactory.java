package app.di5;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

public final class WidgetFactory implements nu.e_2<ThumbnailAnimator> {
  private final yv.a_2<ResourceProvider> dataProvider;

  public WidgetFactory(yv.a_2<ResourceProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static WidgetFactory create(yv.a_2<ResourceProvider> dataProvider) {
    return new WidgetFactory(dataProvider);
  }

  public static ThumbnailAnimator provideWidget(ResourceProvider dataProvider) {
    // Unlike DefaultWidgetFactory, this ThumbnailAnimator is built from a ResourceProvider through
    // WidgetModule.createResourceWidget, fetched fresh on each get().
    return nu.j_2.e(WidgetModule.createResourceWidget(dataProvider));
  }

  @Override
  public ThumbnailAnimator get() {
    return provideWidget(dataProvider.get());
  }
}
