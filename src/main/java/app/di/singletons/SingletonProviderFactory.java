/*
 * Hands out a single shared factory object, created on the first getInstance() call through the
 * nested holder class. Its get() still builds a fresh StatusReducer every time.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<StatusReducer> {
  @Override
  public StatusReducer get() {
    return createInstance();
  }

  public static SingletonProviderFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static StatusReducer createInstance() {
    return new StatusReducer();
  }

  private static final class InstanceHolder {
    private static final SingletonProviderFactory instance = new SingletonProviderFactory();
  }
}
