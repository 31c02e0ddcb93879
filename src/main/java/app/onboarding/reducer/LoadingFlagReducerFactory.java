package app.onboarding.reducer;

import nu.e_2;

public final class LoadingFlagReducerFactory implements e_2<LoadingFlagReducer> {
  @Override
  public LoadingFlagReducer get() {
    return newInstance();
  }

  public static LoadingFlagReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingFlagReducer newInstance() {
    return new LoadingFlagReducer();
  }

  private static final class InstanceHolder {
    private static final LoadingFlagReducerFactory INSTANCE = new LoadingFlagReducerFactory();
  }
}
