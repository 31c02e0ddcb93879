/*
 * Supplies a ThumbnailAnimator from WidgetModule.createDefaultWidget with no inputs, so one shared
 * factory instance, created lazily through Holder, serves every caller.
 */
package app.di5;

import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

public final class DefaultWidgetFactory implements dagger.internal.Factory<ThumbnailAnimator> {
  private static final class Holder {
    private static final DefaultWidgetFactory INSTANCE = new DefaultWidgetFactory();
  }

  public static DefaultWidgetFactory create() {
    return Holder.INSTANCE;
  }

  public static ThumbnailAnimator provideDefaultWidget() {
    // A null from createDefaultWidget throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(WidgetModule.createDefaultWidget());
  }

  @Override
  public ThumbnailAnimator get() {
    return provideDefaultWidget();
  }
}
