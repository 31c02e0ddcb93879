/*
 * Supplies a MutableLiveData<Boolean> from the static
 * BottomSheetModule.createBottomSheetVisibilityLiveData, so it needs no module instance and no
 * inputs.
 */
package app.di5;

public final class BooleanLiveDataFactory implements dagger.internal.Factory<androidx.lifecycle.MutableLiveData<Boolean>> {
  /**
   * The holder class delays creating the one shared factory until getInstance first runs, and
   * class initialization runs it only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();
  }

  public static BooleanLiveDataFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static androidx.lifecycle.MutableLiveData<Boolean> provideBooleanLiveData() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BottomSheetModule.createBottomSheetVisibilityLiveData());
  }

  @Override
  public androidx.lifecycle.MutableLiveData<Boolean> get() {
    return provideBooleanLiveData();
  }
}
