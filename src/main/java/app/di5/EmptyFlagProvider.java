/*
 * Stateless factory for the MutableLiveData<Boolean> produced by
 * NavigationModule.createOnlineStatusLiveData. create() hands out one shared instance, and each
 * get() calls the module again.
 */
package app.di5;

public final class EmptyFlagProvider implements dagger.internal.Factory<androidx.lifecycle.MutableLiveData<Boolean>> {
  @Override
  public androidx.lifecycle.MutableLiveData<Boolean> get() {
    return provideEmptyFlag();
  }

  public static EmptyFlagProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static androidx.lifecycle.MutableLiveData<Boolean> provideEmptyFlag() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.createOnlineStatusLiveData());
  }

  /**
   * This holder class defers building the singleton until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EmptyFlagProvider INSTANCE = new EmptyFlagProvider();
  }
}
