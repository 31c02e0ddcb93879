/*
 * Supplies FetchDateResolver instances built from a NotificationRepository, a
 * NotificationConfiguration and a TimeSource. The three providers are stored unresolved and read
 * on each get(). get() passes their values to newInstance in constructor order.
 */
package app.data;

import app.di.holder.TimeSource;

import app.di.sync.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<FetchDateResolver> {

    /**
     * Holds the app.di.sync NotificationRepository, which newInstance receives as its dataSource
     * argument.
     */
    private final Provider<NotificationRepository> sourceProvider;

    private final Provider<NotificationConfiguration> configurationProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    public SessionFactory(final Provider<NotificationRepository> sourceProvider,
            final Provider<NotificationConfiguration> configurationProvider,
            final Provider<TimeSource> dateTimeProviderProvider) {
        this.sourceProvider = sourceProvider;
        this.configurationProvider = configurationProvider;
        this.dateTimeProviderProvider = dateTimeProviderProvider;
    }

    public static SessionFactory create(
            final Provider<NotificationRepository> sourceProvider,
            final Provider<NotificationConfiguration> configurationProvider,
            final Provider<TimeSource> dateTimeProviderProvider) {
        return new SessionFactory(sourceProvider, configurationProvider, dateTimeProviderProvider);
    }

    public static FetchDateResolver newInstance(final NotificationRepository dataSource,
            final NotificationConfiguration configuration, final TimeSource dateTimeProvider) {
        return new FetchDateResolver(dataSource, configuration, dateTimeProvider);
    }

    @Override
    public FetchDateResolver get() {
        // Each call creates a new resolver from whatever the three providers currently return.
        return newInstance(this.sourceProvider.get(), this.configurationProvider.get(),
                this.dateTimeProviderProvider.get());
    }

}
