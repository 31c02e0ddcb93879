package app.di.screen;

import androidx.lifecycle.k0_2;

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
    private final yv.a_2<NavigatorProvider> repository;
    private final yv.a_2<AuthRepository> settingsStore;
    private final yv.a_2<ToastService> tracker;
    private final yv.a_2<UserPersonalInfoRepository> menuStore;
    private final yv.a_2<OnboardingPresenter> syncManager;

    public ScreenModelFactory(
            yv.a_2<NavigatorProvider> repository,
            yv.a_2<AuthRepository> settingsStore,
            yv.a_2<ToastService> tracker,
            yv.a_2<UserPersonalInfoRepository> menuStore, yv.a_2<OnboardingPresenter> syncManager) {
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.tracker = tracker;
        this.menuStore = menuStore;
        this.syncManager = syncManager;
    }

    public static ScreenModelFactory create(
            yv.a_2<NavigatorProvider> repository,
            yv.a_2<AuthRepository> settingsStore,
            yv.a_2<ToastService> tracker,
            yv.a_2<UserPersonalInfoRepository> menuStore, yv.a_2<OnboardingPresenter> syncManager) {
        return new ScreenModelFactory(repository, settingsStore, tracker, menuStore, syncManager);
    }

    public static AccountLinkingViewModel newInstance(
            NavigatorProvider repository,
            AuthRepository settingsStore,
            ToastService tracker,
            UserPersonalInfoRepository menuStore, OnboardingPresenter syncManager, k0_2 handle) {
        return new AccountLinkingViewModel(
                repository, settingsStore, tracker, menuStore, syncManager, handle);
    }

    /**
     * The five injected dependencies are fetched on every call. The handle goes through unchanged
     * as the last constructor argument.
     */
    public AccountLinkingViewModel createScreenModel(k0_2 handle) {
        return newInstance(
                repository.get(), settingsStore.get(), tracker.get(), menuStore.get(), syncManager.get(), handle);
    }
}
