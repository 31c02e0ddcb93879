package app.di5;

public final class BooleanLiveDataFactory implements nu.e_2<androidx.lifecycle.d0_2<Boolean>> {
  /**
   * The holder class delays creating the one shared instance until getInstance() first runs. JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();
  }

  public static BooleanLiveDataFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static androidx.lifecycle.d0_2<Boolean> provideBooleanLiveData() {
    return nu.j_2.e(BottomSheetModule.createBottomSheetVisibilityLiveData());
  }

  @Override
  public androidx.lifecycle.d0_2<Boolean> get() {
    return provideBooleanLiveData();
  }
}
