package app.scouting;

import app.factory.context.NotificationRepository;

import nu.e_2;

import yv.a_2;

public final class NotificationCountFormatterFactory implements e_2<NotificationCountFormatter> {
    private final a_2<NotificationRepository> notificationRepositoryProvider;

    public NotificationCountFormatterFactory(a_2<NotificationRepository> notificationRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static NotificationCountFormatterFactory create(a_2<NotificationRepository> notificationRepositoryProvider) {
        return new NotificationCountFormatterFactory(notificationRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a NotificationRepository.
     */
    public static NotificationCountFormatter createInstance(NotificationRepository notificationRepository) {
        return new NotificationCountFormatter(notificationRepository);
    }

    @Override
    public NotificationCountFormatter get() {
        // Returns a new formatter per call, built from the repository resolved at that time.
        return createInstance(this.notificationRepositoryProvider.get());
    }
}
