/*
 * Supplies a new SignUpFormPresenter on every get(); since the presenter takes no dependencies,
 * one factory instance serves all callers, created when getInstance is first called.
 */
package onboarding2;

import dagger.internal.Factory;

public final class SignUpFormPresenter_Factory implements Factory<SignUpFormPresenter> {
  @Override
  public SignUpFormPresenter get() {
    return createInstance();
  }

  public static SignUpFormPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFormPresenter createInstance() {
    return new SignUpFormPresenter();
  }

  private static final class InstanceHolder {
    private static final SignUpFormPresenter_Factory INSTANCE = new SignUpFormPresenter_Factory();
  }
}
