/*
 * Builds DebugInfoDumper objects in two ways: the static newInstance works from ready instances,
 * and get() first resolves each of the three stored providers and then calls newInstance.
 */
package app.camera2;

import android.content.ClipboardManager;

import app.repository.UserSession;

import dagger.internal.Factory;

import app.toast.ToastService;

/**
 * Produces a DebugInfoDumper from a user session, a clipboard manager and a toast service. The
 * three sources are resolved afresh on every get().
 */
public final class ClipboardHelperFactory implements Factory<DebugInfoDumper> {
    /**
     * Supplies the UserSession passed first to DebugInfoDumper, whatever the field name suggests.
     */
    private final javax.inject.Provider<UserSession> safeUserSettingsRepositoryProvider;
    private final javax.inject.Provider<ClipboardManager> clipboardProvider;
    private final javax.inject.Provider<ToastService> toastServiceProvider;

    public ClipboardHelperFactory(javax.inject.Provider<UserSession> safeUserSettingsRepositoryProvider, javax.inject.Provider<ClipboardManager> clipboardProvider, javax.inject.Provider<ToastService> toastServiceProvider) {
        this.safeUserSettingsRepositoryProvider = safeUserSettingsRepositoryProvider;
        this.clipboardProvider = clipboardProvider;
        this.toastServiceProvider = toastServiceProvider;
    }

    public static ClipboardHelperFactory create(javax.inject.Provider<UserSession> safeUserSettingsRepositoryProvider, javax.inject.Provider<ClipboardManager> clipboardProvider, javax.inject.Provider<ToastService> toastServiceProvider) {
        return new ClipboardHelperFactory(safeUserSettingsRepositoryProvider, clipboardProvider, toastServiceProvider);
    }

    public static DebugInfoDumper newInstance(UserSession userSession, ClipboardManager clipboardManager, ToastService toastService) {
        return new DebugInfoDumper(userSession, clipboardManager, toastService);
    }

    @Override
    public DebugInfoDumper get() {
        // The arguments are resolved left to right: session, then clipboard, then toast service.
        // If one get() throws, the later ones are not called and no dumper is built.
        return newInstance(safeUserSettingsRepositoryProvider.get(), clipboardProvider.get(), toastServiceProvider.get());
    }
}
