package app.onboarding.reducer;

import nu.e_2;

public final class RouteTransitionReducerFactory implements e_2<RouteTransitionReducer> {
  @Override
  public RouteTransitionReducer get() {
    return newInstance();
  }

  public static RouteTransitionReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteTransitionReducer newInstance() {
    return new RouteTransitionReducer();
  }

  private static final class InstanceHolder {
    private static final RouteTransitionReducerFactory INSTANCE = new RouteTransitionReducerFactory();
  }
}
