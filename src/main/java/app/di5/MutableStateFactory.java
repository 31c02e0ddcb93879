package app.di5;

import androidx.lifecycle.d0_2;

import ui.bottomsheet.SelectedItem;

public final class MutableStateFactory implements nu.e_2<d0_2<SelectedItem>> {
  /**
   * Only one factory instance exists, but each get() still calls createSelectedItemLiveData again.
   */
  private static final class Holder {
    private static final MutableStateFactory INSTANCE = new MutableStateFactory();
  }

  public static MutableStateFactory create() {
    return Holder.INSTANCE;
  }

  public static d0_2<SelectedItem> provideMutableState() {
    return nu.j_2.e(BottomSheetModule.createSelectedItemLiveData());
  }

  @Override
  public d0_2<SelectedItem> get() {
    return provideMutableState();
  }
}
