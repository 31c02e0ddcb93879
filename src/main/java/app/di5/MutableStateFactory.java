/*
 * Supplies the MutableLiveData<SelectedItem> from BottomSheetModule.createSelectedItemLiveData.
 * With no inputs, one factory instance held by Holder serves all callers, and get() asks the
 * module again each time.
 */
package app.di5;

import androidx.lifecycle.MutableLiveData;

import ui.bottomsheet.SelectedItem;

public final class MutableStateFactory implements dagger.internal.Factory<MutableLiveData<SelectedItem>> {
  private static final class Holder {
    private static final MutableStateFactory INSTANCE = new MutableStateFactory();
  }

  public static MutableStateFactory create() {
    return Holder.INSTANCE;
  }

  public static MutableLiveData<SelectedItem> provideMutableState() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createSelectedItemLiveData());
  }

  @Override
  public MutableLiveData<SelectedItem> get() {
    return provideMutableState();
  }
}
