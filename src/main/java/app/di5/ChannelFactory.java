package app.di5;

import ui.bottomsheet.SelectedItem;

public final class ChannelFactory implements nu.e_2<wv.d_2<SelectedItem>> {
  /**
   * Holder is initialized once, on the first create(). The shared factory carries no state of its
   * own.
   */
  private static final class Holder {
    private static final ChannelFactory INSTANCE = new ChannelFactory();
  }

  public static ChannelFactory create() {
    return Holder.INSTANCE;
  }

  public static wv.d_2<SelectedItem> provideChannel() {
    return nu.j_2.e(BottomSheetModule.createSelectedItemSubject());
  }

  @Override
  public wv.d_2<SelectedItem> get() {
    return provideChannel();
  }
}
