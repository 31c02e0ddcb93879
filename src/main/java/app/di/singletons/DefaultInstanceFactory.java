/*
 * Supplies new SelectionReducer objects through one shared factory object, held lazily in
 * InstanceHolder. get() and createInstance() both call the no-argument constructor each time.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<SelectionReducer> {
  @Override
  public SelectionReducer get() {
    return createInstance();
  }

  public static DefaultInstanceFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static SelectionReducer createInstance() {
    return new SelectionReducer();
  }

  private static final class InstanceHolder {
    private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();
  }
}
