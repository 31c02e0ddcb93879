/*
 * Supplies a Subject<SelectedItem> from BottomSheetModule.createSelectedItemSubject on each get()
 * and keeps no value of its own; the factory itself is one shared instance.
 */
package app.di5;

import ui.bottomsheet.SelectedItem;

public final class ChannelFactory implements dagger.internal.Factory<io.reactivex.subjects.Subject<SelectedItem>> {
  /**
   * The JVM loads Holder, and so builds INSTANCE, only when create() first touches it.
   */
  private static final class Holder {
    private static final ChannelFactory INSTANCE = new ChannelFactory();
  }

  public static ChannelFactory create() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.subjects.Subject<SelectedItem> provideChannel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createSelectedItemSubject());
  }

  @Override
  public io.reactivex.subjects.Subject<SelectedItem> get() {
    return provideChannel();
  }
}
