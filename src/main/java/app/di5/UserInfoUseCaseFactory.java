package app.di5;

import app.factory.holder.AccountApi;
import app.personalinfo.UserPersonalInfoRepository;
import app.repository.UserSession;

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;

public final class UserInfoUseCaseFactory implements nu.e_2<UserPersonalInfoRepository> {
  private final AppModule module;

  private final yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> userInfoProvider;

  private final yv.a_2<UserSession> sessionProvider;

  private final yv.a_2<AccountApi> syncProvider;

  public UserInfoUseCaseFactory(AppModule module,
      yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> userInfoProvider,
      yv.a_2<UserSession> sessionProvider,
      yv.a_2<AccountApi> syncProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
    this.sessionProvider = sessionProvider;
    this.syncProvider = syncProvider;
  }

  public static UserInfoUseCaseFactory create(AppModule module,
      yv.a_2<wv.a_2<UserPersonalInfoDomainModel>> userInfoProvider,
      yv.a_2<UserSession> sessionProvider,
      yv.a_2<AccountApi> syncProvider) {
    return new UserInfoUseCaseFactory(module, userInfoProvider, sessionProvider, syncProvider);
  }

  /**
   * Arguments must follow the order of provideUserInfoRepository: the user-info source, then the
   * session, then AccountApi. The field named syncProvider supplies the AccountApi.
   */
  public static UserPersonalInfoRepository provideUserInfoUseCase(AppModule instance,
      wv.a_2<UserPersonalInfoDomainModel> userInfoProvider, UserSession sessionProvider,
      AccountApi syncProvider) {
    return nu.j_2.e(instance.provideUserInfoRepository(userInfoProvider, sessionProvider, syncProvider));
  }

  @Override
  public UserPersonalInfoRepository get() {
    // All three providers are resolved on each call. The module receives only their current
    // values, never the providers themselves.
    return provideUserInfoUseCase(module, userInfoProvider.get(), sessionProvider.get(), syncProvider.get());
  }
}
