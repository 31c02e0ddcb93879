/*
 * Dagger factory for StoreRegistry with no dependencies. create() returns one shared factory held
 * in a lazily initialized holder class, while each get() builds a new StoreRegistry.
 */
package app.store;

public final class NewInstanceFactory implements dagger.internal.Factory<StoreRegistry> {
  private static final class InstanceHolder {
    private static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
  }

  @Override
  public StoreRegistry get() {
    return newInstance();
  }

  public static NewInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreRegistry newInstance() {
    return new StoreRegistry();
  }
}
