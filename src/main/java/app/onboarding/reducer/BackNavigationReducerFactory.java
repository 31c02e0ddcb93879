/*
 * Gives out a separate BackNavigationReducer on each get(); neither reducer nor factory has
 * dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class BackNavigationReducerFactory implements Factory<BackNavigationReducer> {
  @Override
  public BackNavigationReducer get() {
    return newInstance();
  }

  public static BackNavigationReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BackNavigationReducer newInstance() {
    return new BackNavigationReducer();
  }

  /**
   * Loading this holder, triggered only by getInstance(), builds the one shared factory instance
   * lazily.
   */
  private static final class InstanceHolder {
    private static final BackNavigationReducerFactory INSTANCE = new BackNavigationReducerFactory();
  }
}
