package app.di5;

import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

public final class DefaultWidgetFactory implements nu.e_2<ThumbnailAnimator> {
  /**
   * The JVM initializes Holder once, on the first create(), so every caller gets the same factory.
   */
  private static final class Holder {
    private static final DefaultWidgetFactory INSTANCE = new DefaultWidgetFactory();
  }

  public static DefaultWidgetFactory create() {
    return Holder.INSTANCE;
  }

  public static ThumbnailAnimator provideDefaultWidget() {
    return nu.j_2.e(WidgetModule.createDefaultWidget());
  }

  @Override
  public ThumbnailAnimator get() {
    return provideDefaultWidget();
  }
}
