package app.di5;

import app.logout.ForceLogoutCode;

public final class SubjectProvider implements nu.e_2<tv.c_2<ForceLogoutCode>> {
  @Override
  public tv.c_2<ForceLogoutCode> get() {
    return provideSubject();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded. Each get() still
   * calls provideSubject.
   */
  public static SubjectProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static tv.c_2<ForceLogoutCode> provideSubject() {
    return nu.j_2.e(NetworkModule.INSTANCE.createPublishProcessor());
  }

  private static final class InstanceHolder {
    private static final SubjectProvider INSTANCE = new SubjectProvider();
  }
}
