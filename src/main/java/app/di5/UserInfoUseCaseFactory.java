/*
 * Supplies a UserPersonalInfoRepository built by AppModule.provideUserInfoRepository from a
 * BehaviorSubject of UserPersonalInfoDomainModel, a UserSession and an AccountApi. The constructor
 * and create() store the module and three providers. get() resolves all three on every call, in
 * that order, and hands them to the static provideUserInfoUseCase, which throws if the module
 * returns null.
 */
package app.di5;

import app.factory.holder.AccountApi;
import app.personalinfo.UserPersonalInfoRepository;
import app.repository.UserSession;

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;

public final class UserInfoUseCaseFactory implements dagger.internal.Factory<UserPersonalInfoRepository> {
  private final AppModule module;

  /**
   * A BehaviorSubject replays its latest item to each new subscriber, so a subscriber added after
   * an emission still receives the most recent UserPersonalInfoDomainModel.
   */
  private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider;

  private final javax.inject.Provider<UserSession> userSessionProvider;

  private final javax.inject.Provider<AccountApi> accountApiProvider;

  public UserInfoUseCaseFactory(AppModule module,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static UserInfoUseCaseFactory create(AppModule module,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel>> userInfoProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<AccountApi> accountApiProvider) {
    return new UserInfoUseCaseFactory(module, userInfoProvider, userSessionProvider, accountApiProvider);
  }

  /**
   * Arguments must follow the order of provideUserInfoRepository: the user-info source, then the
   * session, then AccountApi.
   */
  public static UserPersonalInfoRepository provideUserInfoUseCase(AppModule instance,
      io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> userInfo, UserSession userSession,
      AccountApi accountApi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepository(userInfo, userSession, accountApi));
  }

  @Override
  public UserPersonalInfoRepository get() {
    // Each call may build a new repository, since nothing here keeps the previous one.
    return provideUserInfoUseCase(module, userInfoProvider.get(), userSessionProvider.get(), accountApiProvider.get());
  }
}
