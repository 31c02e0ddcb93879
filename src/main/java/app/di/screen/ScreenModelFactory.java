package app.di.screen;

import androidx.lifecycle.SavedStateHandle;

import app.di.report.OnboardingPresenter;
import app.personalinfo.UserPersonalInfoRepository;
import app.repository.AuthRepository;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * This is not a provider itself. The saved-state handle is known only at creation time, so it is
 * passed to createScreenModel instead of being injected.
 */
public final class ScreenModelFactory {
    private final javax.inject.Provider<NavigatorProvider> repository;
    private final javax.inject.Provider<AuthRepository> settingsStore;
    private final javax.inject.Provider<ToastService> tracker;
    private final javax.inject.Provider<UserPersonalInfoRepository> menuStore;
    private final javax.inject.Provider<OnboardingPresenter> syncManager;

    public ScreenModelFactory(
            javax.inject.Provider<NavigatorProvider> repository,
            javax.inject.Provider<AuthRepository> settingsStore,
            javax.inject.Provider<ToastService> tracker,
            javax.inject.Provider<UserPersonalInfoRepository> menuStore, javax.inject.Provider<OnboardingPresenter> syncManager) {
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.tracker = tracker;
        this.menuStore = menuStore;
        this.syncManager = syncManager;
    }

    public static ScreenModelFactory create(
            javax.inject.Provider<NavigatorProvider> repository,
            javax.inject.Provider<AuthRepository> settingsStore,
            javax.inject.Provider<ToastService> tracker,
            javax.inject.Provider<UserPersonalInfoRepository> menuStore, javax.inject.Provider<OnboardingPresenter> syncManager) {
        return new ScreenModelFactory(repository, settingsStore, tracker, menuStore, syncManager);
    }

    public static AccountLinkingViewModel newInstance(
            NavigatorProvider repository,
            AuthRepository settingsStore,
            ToastService tracker,
            UserPersonalInfoRepository menuStore, OnboardingPresenter syncManager, SavedStateHandle handle) {
        return new AccountLinkingViewModel(
                repository, settingsStore, tracker, menuStore, syncManager, handle);
    }

    /**
     * The five injected dependencies are fetched on every call. The handle goes through unchanged
     * as the last constructor argument.
     */
    public AccountLinkingViewModel createScreenModel(SavedStateHandle handle) {
        return newInstance(
                repository.get(), settingsStore.get(), tracker.get(), menuStore.get(), syncManager.get(), handle);
    }
}
