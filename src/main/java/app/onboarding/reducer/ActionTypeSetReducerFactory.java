/*
 * Returns a distinct ActionTypeSetReducer from each get() call, needing no injected dependencies
 * at all.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ActionTypeSetReducerFactory implements Factory<ActionTypeSetReducer> {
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

  /**
   * The nested holder delays building the shared factory until getInstance() first runs.
   */
  private static final class InstanceHolder {
    private static final ActionTypeSetReducerFactory INSTANCE = new ActionTypeSetReducerFactory();
  }
}
