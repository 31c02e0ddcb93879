/*
 * Returns a fresh BulkNotificationsVisitedEventMapper on each get() or newManager() call. The
 * single factory object is built lazily by the Holder class when instance() first runs.
 */
package app.factory.singleton;

public final class ManagerFactory implements dagger.internal.Factory<BulkNotificationsVisitedEventMapper> {
    public static ManagerFactory instance() {
        return ManagerFactory.Holder.INSTANCE;
    }

    public static BulkNotificationsVisitedEventMapper newManager() {
        return new BulkNotificationsVisitedEventMapper();
    }

    @Override
    public BulkNotificationsVisitedEventMapper get() {
        return newManager();
    }

    private static final class Holder {
        private static final ManagerFactory INSTANCE = new ManagerFactory();
    }
}
