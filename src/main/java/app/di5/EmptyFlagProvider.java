package app.di5;

public final class EmptyFlagProvider implements nu.e_2<androidx.lifecycle.d0_2<Boolean>> {
  @Override
  public androidx.lifecycle.d0_2<Boolean> get() {
    return provideEmptyFlag();
  }

  /**
   * Returns one shared instance, but each get() still calls provideEmptyFlag.
   */
  public static EmptyFlagProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static androidx.lifecycle.d0_2<Boolean> provideEmptyFlag() {
    return nu.j_2.e(NavigationModule.createOnlineStatusLiveData());
  }

  private static final class InstanceHolder {
    private static final EmptyFlagProvider INSTANCE = new EmptyFlagProvider();
  }
}
