package app.onboarding.reducer;

import nu.e_2;

public final class InitialStateReducerFactory implements e_2<InitialStateReducer> {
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

  private static final class InstanceHolder {
    private static final InitialStateReducerFactory INSTANCE = new InitialStateReducerFactory();
  }
}
