package app.onboarding.reducer;

import nu.e_2;

public final class ActionTypeSetReducerFactory implements e_2<ActionTypeSetReducer> {
  @Override
  public ActionTypeSetReducer get() {
    return newInstance();
  }

  public static ActionTypeSetReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTypeSetReducer newInstance() {
    return new ActionTypeSetReducer();
  }

  private static final class InstanceHolder {
    private static final ActionTypeSetReducerFactory INSTANCE = new ActionTypeSetReducerFactory();
  }
}
