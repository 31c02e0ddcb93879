package app.onboarding.reducer;

import nu.e_2;

public final class ActionTypeReducerFactory implements e_2<ActionTypeReducer> {
  @Override
  public ActionTypeReducer get() {
    return newInstance();
  }

  public static ActionTypeReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTypeReducer newInstance() {
    return new ActionTypeReducer();
  }

  private static final class InstanceHolder {
    private static final ActionTypeReducerFactory INSTANCE = new ActionTypeReducerFactory();
  }
}
