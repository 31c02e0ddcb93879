package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import javax.inject.Provider;
import app.logout.ForceLogoutCode;

/**
 * Supplies the ForceLogoutCode stream built from the state held by stateProvider; nothing is
 * cached between calls.
 */
public final class ReactiveStateFactory implements Factory<Flowable<ForceLogoutCode>> {
  private final Provider<PublishProcessor<ForceLogoutCode>> stateProvider;

  public ReactiveStateFactory(Provider<PublishProcessor<ForceLogoutCode>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  /**
   * Each get() asks stateProvider again and rebuilds the stream through NetworkModule.
   */
  @Override
  public Flowable<ForceLogoutCode> get() {
    return provideReactiveState(stateProvider.get());
  }

  public static ReactiveStateFactory create(
      Provider<PublishProcessor<ForceLogoutCode>> stateProvider) {
    return new ReactiveStateFactory(stateProvider);
  }

  public static Flowable<ForceLogoutCode> provideReactiveState(
      PublishProcessor<ForceLogoutCode> state) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.forceLogoutStream(state));
  }
}
