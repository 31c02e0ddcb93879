package app.di5;

import app.factory.holder.AccountApi;
import app.personalinfo.UserPersonalInfoRepository;
import app.repository.UserSession;

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;

public final class UserInfoUseCaseFactory implements dagger.internal.Factory<UserPersonalInfoRepository> {
  private final AppModule module;

  private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider;

  private final javax.inject.Provider<UserSession> sessionProvider;

  private final javax.inject.Provider<AccountApi> syncProvider;

  public UserInfoUseCaseFactory(AppModule module,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<AccountApi> syncProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
    this.sessionProvider = sessionProvider;
    this.syncProvider = syncProvider;
  }

  public static UserInfoUseCaseFactory create(AppModule module,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<AccountApi> syncProvider) {
    return new UserInfoUseCaseFactory(module, userInfoProvider, sessionProvider, syncProvider);
  }

  /**
   * Arguments must follow the order of provideUserInfoRepository: the user-info source, then the
   * session, then AccountApi. The field named syncProvider supplies the AccountApi.
   */
  public static UserPersonalInfoRepository provideUserInfoUseCase(AppModule instance,
      io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> userInfoProvider, UserSession sessionProvider,
      AccountApi syncProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepository(userInfoProvider, sessionProvider, syncProvider));
  }

  @Override
  public UserPersonalInfoRepository get() {
    // All three providers are resolved on each call. The module receives only their current
    // values, never the providers themselves.
    return provideUserInfoUseCase(module, userInfoProvider.get(), sessionProvider.get(), syncProvider.get());
  }
}
