package app.di5;

import app.modules.factory.UserAgentInterceptor;

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;

public final class VersionGuardFactory implements dagger.internal.Factory<UserAgentInterceptor> {
  private final javax.inject.Provider<SdkVersionChecker> checkerProvider;

  public VersionGuardFactory(javax.inject.Provider<SdkVersionChecker> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  public static VersionGuardFactory create(javax.inject.Provider<SdkVersionChecker> checkerProvider) {
    return new VersionGuardFactory(checkerProvider);
  }

  public static UserAgentInterceptor provideVersionGuard(SdkVersionChecker checkerProvider) {
    // The UserAgentInterceptor comes from createSdkVersionInterceptor. Each get() resolves the
    // SdkVersionChecker again before calling NetworkModule.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSdkVersionInterceptor(checkerProvider));
  }

  @Override
  public UserAgentInterceptor get() {
    return provideVersionGuard(checkerProvider.get());
  }
}
