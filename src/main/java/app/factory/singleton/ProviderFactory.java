/*
 * Creates a new UserVisitedNotificationLinkEventMapper per get() call. One shared, stateless
 * factory is reached through instance() and initialized by the nested Holder only on first use.
 */
package app.factory.singleton;

public final class ProviderFactory implements dagger.internal.Factory<UserVisitedNotificationLinkEventMapper> {
    public static ProviderFactory instance() {
        return ProviderFactory.Holder.INSTANCE;
    }

    public static UserVisitedNotificationLinkEventMapper newProvider() {
        return new UserVisitedNotificationLinkEventMapper();
    }

    @Override
    public UserVisitedNotificationLinkEventMapper get() {
        return newProvider();
    }

    private static final class Holder {
        private static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
