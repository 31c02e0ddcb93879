/*
 * Builds a new FieldUpdateReducer2 for every get() call, with no injected dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class FieldUpdateReducer2Factory implements Factory<FieldUpdateReducer2> {
  @Override
  public FieldUpdateReducer2 get() {
    return newInstance();
  }

  public static FieldUpdateReducer2Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldUpdateReducer2 newInstance() {
    return new FieldUpdateReducer2();
  }

  /**
   * Holder idiom: the single factory exists only after getInstance() is first called, then is
   * reused.
   */
  private static final class InstanceHolder {
    private static final FieldUpdateReducer2Factory INSTANCE = new FieldUpdateReducer2Factory();
  }
}
