/*
 * Creates a new ActionTypeReducer on every get(); the reducer and the factory take no
 * dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ActionTypeReducerFactory implements Factory<ActionTypeReducer> {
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

  /**
   * Initialized on the first getInstance() call, so one factory is shared lazily.
   */
  private static final class InstanceHolder {
    private static final ActionTypeReducerFactory INSTANCE = new ActionTypeReducerFactory();
  }
}
