/*
 * Supplies a NotificationRepository built from a NotificationsApi and a NotificationMapper. It
 * implements dagger's Factory, so it can stand wherever a provider of the repository is expected.
 * get resolves both providers, client first, and calls newInstance, which calls the repository
 * constructor.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopeFactory implements Factory<NotificationRepository> {
    private final Provider<NotificationsApi> notificationsClientProvider;

    private final Provider<NotificationMapper> converterProvider;

    public ScopeFactory(Provider<NotificationsApi> notificationsClientProvider, Provider<NotificationMapper> converterProvider) {
        this.notificationsClientProvider = notificationsClientProvider;
        this.converterProvider = converterProvider;
    }

    public static ScopeFactory create(Provider<NotificationsApi> notificationsClientProvider, Provider<NotificationMapper> converterProvider) {
        return new ScopeFactory(notificationsClientProvider, converterProvider);
    }

    public static NotificationRepository newInstance(NotificationsApi notificationsClient, NotificationMapper converter) {
        return new NotificationRepository(notificationsClient, converter);
    }

    /**
     * Each call resolves both providers and creates a new repository. No repository is kept, so
     * two calls never return the same object.
     */
    @Override
    public NotificationRepository get() {
        return newInstance(notificationsClientProvider.get(), converterProvider.get());
    }
}
