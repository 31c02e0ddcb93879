/*
 * Shares one factory object through a lazily loaded holder class, while each get() still
 * constructs a new RefreshViewModel with no dependencies.
 */
package app.camera2;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<RefreshViewModel> {
  @Override
  public RefreshViewModel get() {
    return newInstance();
  }

  public static SingletonProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshViewModel newInstance() {
    return new RefreshViewModel();
  }

  /**
   * The holder is loaded on the first instance() call. Class initialisation runs once, even across
   * threads.
   */
  private static final class InstanceHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
