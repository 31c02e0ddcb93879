package app.di5;

import app.modules.factory.UserAgentInterceptor;

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;

public final class VersionGuardFactory implements nu.e_2<UserAgentInterceptor> {
  private final yv.a_2<SdkVersionChecker> checkerProvider;

  public VersionGuardFactory(yv.a_2<SdkVersionChecker> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  public static VersionGuardFactory create(yv.a_2<SdkVersionChecker> checkerProvider) {
    return new VersionGuardFactory(checkerProvider);
  }

  public static UserAgentInterceptor provideVersionGuard(SdkVersionChecker checkerProvider) {
    // The UserAgentInterceptor comes from createSdkVersionInterceptor. Each get() resolves the
    // SdkVersionChecker again before calling NetworkModule.
    return nu.j_2.e(NetworkModule.INSTANCE.createSdkVersionInterceptor(checkerProvider));
  }

  @Override
  public UserAgentInterceptor get() {
    return provideVersionGuard(checkerProvider.get());
  }
}
