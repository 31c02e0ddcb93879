/*
 * Constructs a separate InitialStateReducer on every get(); nothing is injected into it.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class InitialStateReducerFactory implements Factory<InitialStateReducer> {
  @Override
  public InitialStateReducer get() {
    return newInstance();
  }

  public static InitialStateReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialStateReducer newInstance() {
    return new InitialStateReducer();
  }

  /**
   * This holder builds the shared factory once, deferred until getInstance() is first invoked.
   */
  private static final class InstanceHolder {
    private static final InitialStateReducerFactory INSTANCE = new InitialStateReducerFactory();
  }
}
