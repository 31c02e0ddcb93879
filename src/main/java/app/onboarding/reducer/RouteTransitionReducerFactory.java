/*
 * Supplies a newly built RouteTransitionReducer for each get() call, without any injected
 * dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class RouteTransitionReducerFactory implements Factory<RouteTransitionReducer> {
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

  /**
   * The nested holder defers making the single shared factory until getInstance() first runs.
   */
  private static final class InstanceHolder {
    private static final RouteTransitionReducerFactory INSTANCE = new RouteTransitionReducerFactory();
  }
}
