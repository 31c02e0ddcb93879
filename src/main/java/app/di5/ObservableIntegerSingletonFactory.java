/*
 * Dagger factory supplying the PublishProcessor of Integer from
 * NetworkModule.INSTANCE.forceLogoutSErrorCause; having no state, it is shared as one lazily
 * created instance.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.processors.PublishProcessor;

public final class ObservableIntegerSingletonFactory implements Factory<PublishProcessor<Integer>> {
  @Override
  public PublishProcessor<Integer> get() {
    return provideObservableInteger();
  }

  public static ObservableIntegerSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishProcessor<Integer> provideObservableInteger() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.forceLogoutSErrorCause());
  }

  /**
   * INSTANCE is created when create() first touches InstanceHolder, and JVM class initialization
   * ensures a single construction even across threads.
   */
  private static final class InstanceHolder {
    private static final ObservableIntegerSingletonFactory INSTANCE = new ObservableIntegerSingletonFactory();
  }
}
