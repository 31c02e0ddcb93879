/*
 * Dagger factory turning a PublishProcessor of Integer into a Flowable of Integer via
 * NetworkModule.INSTANCE.connectionErrorStream; the module is reached through its static INSTANCE,
 * so no module object is held.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import javax.inject.Provider;

/**
 * Turns the Integer source from publishProcessorProvider into the Integer stream, rebuilt through
 * NetworkModule on each get().
 */
public final class ObservableIntegerFactory implements Factory<Flowable<Integer>> {
  private final Provider<PublishProcessor<Integer>> publishProcessorProvider;

  public ObservableIntegerFactory(Provider<PublishProcessor<Integer>> publishProcessorProvider) {
    this.publishProcessorProvider = publishProcessorProvider;
  }

  @Override
  public Flowable<Integer> get() {
    return provideObservableInteger(publishProcessorProvider.get());
  }

  public static ObservableIntegerFactory create(
      Provider<PublishProcessor<Integer>> publishProcessorProvider) {
    return new ObservableIntegerFactory(publishProcessorProvider);
  }

  /**
   * Takes the already-resolved processor, so a caller holding it can call this without a factory;
   * a null from connectionErrorStream becomes NullPointerException.
   */
  public static Flowable<Integer> provideObservableInteger(PublishProcessor<Integer> publishProcessor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.connectionErrorStream(publishProcessor));
  }
}
