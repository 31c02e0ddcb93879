package app.di5;

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;
import app.repository.UserSession;

/**
 * Derives the personal info value from a UserSession via UserSettingsModule. UseCaseProvider
 * consumes the same type.
 */
public final class UserInfoProvider implements nu.e_2<wv.a_2<UserPersonalInfoDomainModel>> {
  private final yv.a_2<UserSession> provider;

  public UserInfoProvider(yv.a_2<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public wv.a_2<UserPersonalInfoDomainModel> get() {
    return provideUserInfo(provider.get());
  }

  public static UserInfoProvider create(yv.a_2<UserSession> provider) {
    return new UserInfoProvider(provider);
  }

  public static wv.a_2<UserPersonalInfoDomainModel> provideUserInfo(
      UserSession session) {
    return nu.j_2.e(UserSettingsModule.createUserPersonalInfoStream(session));
  }
}
