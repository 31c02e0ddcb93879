package app.di5;

import nu.e_2;
import nu.j_2;
import tv.c_2;
import uu.i_2;
import yv.a_2;
import app.logout.ForceLogoutCode;

/**
 * Supplies the ForceLogoutCode stream built from the state held by stateProvider; nothing is
 * cached between calls.
 */
public final class ReactiveStateFactory implements e_2<i_2<ForceLogoutCode>> {
  private final a_2<c_2<ForceLogoutCode>> stateProvider;

  public ReactiveStateFactory(a_2<c_2<ForceLogoutCode>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  /**
   * Each get() asks stateProvider again and rebuilds the stream through NetworkModule.
   */
  @Override
  public i_2<ForceLogoutCode> get() {
    return provideReactiveState(stateProvider.get());
  }

  public static ReactiveStateFactory create(
      a_2<c_2<ForceLogoutCode>> stateProvider) {
    return new ReactiveStateFactory(stateProvider);
  }

  public static i_2<ForceLogoutCode> provideReactiveState(
      c_2<ForceLogoutCode> state) {
    return j_2.e(NetworkModule.INSTANCE.asPublishStream(state));
  }
}
