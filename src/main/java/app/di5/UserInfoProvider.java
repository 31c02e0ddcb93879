/*
 * Factory that derives a BehaviorSubject<UserPersonalInfoDomainModel> from a UserSession, with no
 * AppModule involved. get() resolves the session and calls provideUserInfo, which delegates to
 * UserSettingsModule.createUserPersonalInfoStream and throws if that returns null.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;
import app.repository.UserSession;

public final class UserInfoProvider implements dagger.internal.Factory<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> {
  private final javax.inject.Provider<UserSession> userSessionProvider;

  public UserInfoProvider(javax.inject.Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> get() {
    // Each call fetches the session and asks the module again, so calls share one subject only if
    // the module returns the same one.
    return provideUserInfo(userSessionProvider.get());
  }

  public static UserInfoProvider create(javax.inject.Provider<UserSession> userSessionProvider) {
    return new UserInfoProvider(userSessionProvider);
  }

  public static io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> provideUserInfo(
      UserSession userSession) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserSettingsModule.createUserPersonalInfoStream(userSession));
  }
}
