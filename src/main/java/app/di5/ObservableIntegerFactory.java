package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import javax.inject.Provider;

/**
 * Turns the Integer source from sourceProvider into the Integer stream, rebuilt through
 * NetworkModule on each get().
 */
public final class ObservableIntegerFactory implements Factory<Flowable<Integer>> {
  private final Provider<PublishProcessor<Integer>> sourceProvider;

  public ObservableIntegerFactory(Provider<PublishProcessor<Integer>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Flowable<Integer> get() {
    return provideObservableInteger(sourceProvider.get());
  }

  public static ObservableIntegerFactory create(
      Provider<PublishProcessor<Integer>> sourceProvider) {
    return new ObservableIntegerFactory(sourceProvider);
  }

  public static Flowable<Integer> provideObservableInteger(PublishProcessor<Integer> source) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.connectionErrorStream(source));
  }
}
