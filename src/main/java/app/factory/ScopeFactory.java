package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationRepository on every get() call. Each call reads both sources, and no
 * instance is kept here.
 */
public final class ScopeFactory implements Factory<NotificationRepository> {
    private final Provider<NotificationsApi> sessionProvider;

    private final Provider<NotificationMapper> stateProvider;

    public ScopeFactory(Provider<NotificationsApi> sessionProvider, Provider<NotificationMapper> stateProvider) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    public static ScopeFactory create(Provider<NotificationsApi> sessionProvider, Provider<NotificationMapper> stateProvider) {
        return new ScopeFactory(sessionProvider, stateProvider);
    }

    public static NotificationRepository newInstance(NotificationsApi notificationApi, NotificationMapper notificationMapper) {
        return new NotificationRepository(notificationApi, notificationMapper);
    }

    @Override
    public NotificationRepository get() {
        // Arguments are evaluated left to right, so the api source is read before the mapper
        // source.
        return newInstance(sessionProvider.get(), stateProvider.get());
    }
}
