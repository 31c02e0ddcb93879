/*
 * Each get() returns a newly constructed FieldUpdateReducer; the factory holds no state or
 * providers.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class FieldUpdateReducerFactory implements Factory<FieldUpdateReducer> {
  @Override
  public FieldUpdateReducer get() {
    return newInstance();
  }

  public static FieldUpdateReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldUpdateReducer newInstance() {
    return new FieldUpdateReducer();
  }

  /**
   * JVM class initialization makes this one shared factory on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final FieldUpdateReducerFactory INSTANCE = new FieldUpdateReducerFactory();
  }
}
