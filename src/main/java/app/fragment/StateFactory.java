/*
 * Supplies a newly constructed ReferenceCache on every get(), through one shared factory instance
 * held in a nested class.
 */
package app.fragment;

import dagger.internal.Factory;

public final class StateFactory implements Factory<ReferenceCache> {
  @Override
  public ReferenceCache get() {
    return createInstance();
  }

  public static StateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferenceCache createInstance() {
    // Nothing is shared here: two injections receive two separate caches.
    return new ReferenceCache();
  }

  private static final class InstanceHolder {
    private static final StateFactory INSTANCE = new StateFactory();
  }
}
