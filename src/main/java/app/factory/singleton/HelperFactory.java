/*
 * Supplies new UserVisitedNotificationEventMapper objects through one factory instance. The nested
 * Holder class creates it on the first instance() call, and JVM class initialization makes that
 * happen once.
 */
package app.factory.singleton;

public final class HelperFactory implements dagger.internal.Factory<UserVisitedNotificationEventMapper> {
    public static HelperFactory instance() {
        return HelperFactory.Holder.INSTANCE;
    }

    public static UserVisitedNotificationEventMapper newHelper() {
        return new UserVisitedNotificationEventMapper();
    }

    @Override
    public UserVisitedNotificationEventMapper get() {
        return newHelper();
    }

    private static final class Holder {
        private static final HelperFactory INSTANCE = new HelperFactory();
    }
}
