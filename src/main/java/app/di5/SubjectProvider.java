/*
 * Stateless factory for the PublishProcessor<ForceLogoutCode> obtained from
 * NetworkModule.INSTANCE.forceLogoutUnauthorizedStream. create() returns one shared factory, and
 * every get() queries the module again and null-checks the result.
 */
package app.di5;

import app.logout.ForceLogoutCode;

public final class SubjectProvider implements dagger.internal.Factory<io.reactivex.processors.PublishProcessor<ForceLogoutCode>> {
  @Override
  public io.reactivex.processors.PublishProcessor<ForceLogoutCode> get() {
    return provideSubject();
  }

  public static SubjectProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static io.reactivex.processors.PublishProcessor<ForceLogoutCode> provideSubject() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.forceLogoutUnauthorizedStream());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final SubjectProvider INSTANCE = new SubjectProvider();
  }
}
