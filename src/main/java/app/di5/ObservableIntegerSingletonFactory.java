package app.di5;

import nu.e_2;
import nu.j_2;
import tv.c_2;

public final class ObservableIntegerSingletonFactory implements e_2<c_2<Integer>> {
  @Override
  public c_2<Integer> get() {
    return provideObservableInteger();
  }

  /**
   * One shared factory, created lazily and thread-safely by the holder class on the first
   * create().
   */
  public static ObservableIntegerSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value is not cached: each call goes to createIntegerProcessor again.
   */
  public static c_2<Integer> provideObservableInteger() {
    return j_2.e(NetworkModule.INSTANCE.createIntegerProcessor());
  }

  private static final class InstanceHolder {
    private static final ObservableIntegerSingletonFactory INSTANCE = new ObservableIntegerSingletonFactory();
  }
}
