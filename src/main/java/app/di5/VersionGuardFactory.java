/*
 * Builds a UserAgentInterceptor from an SdkVersionChecker through
 * NetworkModule.INSTANCE.createSdkVersionInterceptor. get() resolves the checker on each call, and
 * the static provideVersionGuard needs no module instance.
 */
package app.di5;

import app.modules.factory.UserAgentInterceptor;

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;

public final class VersionGuardFactory implements dagger.internal.Factory<UserAgentInterceptor> {
  private final javax.inject.Provider<SdkVersionChecker> sdkVersionCheckerProvider;

  public VersionGuardFactory(javax.inject.Provider<SdkVersionChecker> sdkVersionCheckerProvider) {
    this.sdkVersionCheckerProvider = sdkVersionCheckerProvider;
  }

  public static VersionGuardFactory create(javax.inject.Provider<SdkVersionChecker> sdkVersionCheckerProvider) {
    return new VersionGuardFactory(sdkVersionCheckerProvider);
  }

  public static UserAgentInterceptor provideVersionGuard(SdkVersionChecker sdkVersionChecker) {
    // NetworkModule is reached through its INSTANCE singleton, not a stored module field, so this
    // factory holds only the checker provider.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSdkVersionInterceptor(sdkVersionChecker));
  }

  @Override
  public UserAgentInterceptor get() {
    return provideVersionGuard(sdkVersionCheckerProvider.get());
  }
}
