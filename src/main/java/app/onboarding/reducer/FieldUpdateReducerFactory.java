package app.onboarding.reducer;

import nu.e_2;

public final class FieldUpdateReducerFactory implements e_2<FieldUpdateReducer> {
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

  private static final class InstanceHolder {
    private static final FieldUpdateReducerFactory INSTANCE = new FieldUpdateReducerFactory();
  }
}
