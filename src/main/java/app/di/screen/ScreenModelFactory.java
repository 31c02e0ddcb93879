/*
 * Builds AccountLinkingViewModel from five injected services plus a SavedStateHandle given at
 * creation time. It has no get method without arguments, because each view model needs a handle
 * that only the caller of createScreenModel can supply. createScreenModel pulls one value from
 * each provider and combines them with the handle in newInstance, which calls the view model
 * constructor.
 */
package app.di.screen;

import androidx.lifecycle.SavedStateHandle;

import app.di.report.OnboardingPresenter;
import app.personalinfo.UserPersonalInfoRepository;
import app.repository.AuthRepository;

import navigation.NavigatorProvider;

import app.toast.ToastService;

public final class ScreenModelFactory {
    private final javax.inject.Provider<NavigatorProvider> navigationProvider;
    private final javax.inject.Provider<AuthRepository> authRepositoryProvider;
    private final javax.inject.Provider<ToastService> toastServiceProvider;
    private final javax.inject.Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider;
    /**
     * The OnboardingPresenter provider feeds the fifth constructor argument, just before the
     * handle.
     */
    private final javax.inject.Provider<OnboardingPresenter> socialMediaManagerProvider;

    public ScreenModelFactory(
            javax.inject.Provider<NavigatorProvider> navigationProvider,
            javax.inject.Provider<AuthRepository> authRepositoryProvider,
            javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider, javax.inject.Provider<OnboardingPresenter> socialMediaManagerProvider) {
        this.navigationProvider = navigationProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.userPersonalInfoRepositoryProvider = userPersonalInfoRepositoryProvider;
        this.socialMediaManagerProvider = socialMediaManagerProvider;
    }

    public static ScreenModelFactory create(
            javax.inject.Provider<NavigatorProvider> navigationProvider,
            javax.inject.Provider<AuthRepository> authRepositoryProvider,
            javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider, javax.inject.Provider<OnboardingPresenter> socialMediaManagerProvider) {
        return new ScreenModelFactory(navigationProvider, authRepositoryProvider, toastServiceProvider, userPersonalInfoRepositoryProvider, socialMediaManagerProvider);
    }

    /**
     * The handle is always the last argument and is passed through as given, with no null check.
     */
    public static AccountLinkingViewModel newInstance(
            NavigatorProvider navigation,
            AuthRepository authRepository,
            ToastService toastService,
            UserPersonalInfoRepository userPersonalInfoRepository, OnboardingPresenter socialMediaManager, SavedStateHandle handle) {
        return new AccountLinkingViewModel(
                navigation, authRepository, toastService, userPersonalInfoRepository, socialMediaManager, handle);
    }

    /**
     * Runs once per view model request and asks all five providers again each time, so every new
     * view model gets whatever instances those providers return at that moment.
     */
    public AccountLinkingViewModel createScreenModel(SavedStateHandle handle) {
        return newInstance(
                navigationProvider.get(), authRepositoryProvider.get(), toastServiceProvider.get(), userPersonalInfoRepositoryProvider.get(), socialMediaManagerProvider.get(), handle);
    }
}
