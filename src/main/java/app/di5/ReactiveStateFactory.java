package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import javax.inject.Provider;
import app.logout.ForceLogoutCode;

/**
 * Supplies the ForceLogoutCode stream built from the state held by publishProcessorProvider; nothing is
 * cached between calls.
 */
public final class ReactiveStateFactory implements Factory<Flowable<ForceLogoutCode>> {
  private final Provider<PublishProcessor<ForceLogoutCode>> publishProcessorProvider;

  public ReactiveStateFactory(Provider<PublishProcessor<ForceLogoutCode>> publishProcessorProvider) {
    this.publishProcessorProvider = publishProcessorProvider;
  }

  /**
   * Each get() asks publishProcessorProvider again and rebuilds the stream through NetworkModule.
   */
  @Override
  public Flowable<ForceLogoutCode> get() {
    return provideReactiveState(publishProcessorProvider.get());
  }

  public static ReactiveStateFactory create(
      Provider<PublishProcessor<ForceLogoutCode>> publishProcessorProvider) {
    return new ReactiveStateFactory(publishProcessorProvider);
  }

  public static Flowable<ForceLogoutCode> provideReactiveState(
      PublishProcessor<ForceLogoutCode> publishProcessor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.forceLogoutStream(publishProcessor));
  }
}
