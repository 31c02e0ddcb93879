/*
 * Creates NotificationCountFormatter objects that depend on a NotificationRepository. The factory
 * stores a Provider of that repository. get resolves it and passes the repository to
 * createInstance, which calls the NotificationCountFormatter constructor, so every get call makes
 * a new formatter.
 */
package app.scouting;

import app.factory.context.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCountFormatterFactory implements Factory<NotificationCountFormatter> {
    private final Provider<NotificationRepository> notificationRepositoryProvider;

    public NotificationCountFormatterFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static NotificationCountFormatterFactory create(Provider<NotificationRepository> notificationRepositoryProvider) {
        return new NotificationCountFormatterFactory(notificationRepositoryProvider);
    }

    /**
     * Lets callers that already hold a repository skip the stored Provider.
     */
    public static NotificationCountFormatter createInstance(NotificationRepository notificationRepository) {
        return new NotificationCountFormatter(notificationRepository);
    }

    @Override
    public NotificationCountFormatter get() {
        return createInstance(this.notificationRepositoryProvider.get());
    }
}
