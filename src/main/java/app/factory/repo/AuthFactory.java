/*
 * Dagger factory for NotificationVisitedEventSender, which combines a remote and a local use-case
 * event data source with a NotificationTapMerger. ClientFactory in this package builds that merger
 * type from a TimeSource. The providers are stored until get(), which resolves remote, local and
 * merger in that order and constructs a new sender each time.
 */
package app.factory.repo;

import app.config.factory.RemoteUseCaseEventDataSource;
import app.di.factories.LocalUseCaseEventDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link NotificationVisitedEventSender} objects
 */
public final class AuthFactory implements Factory<NotificationVisitedEventSender> {
    private final Provider<RemoteUseCaseEventDataSource> remoteDataSource;

    private final Provider<LocalUseCaseEventDataSource> localDataSource;

    private final Provider<NotificationTapMerger> eventMerger;

    public AuthFactory(Provider<RemoteUseCaseEventDataSource> remoteDataSource,
            Provider<LocalUseCaseEventDataSource> localDataSource,
            Provider<NotificationTapMerger> eventMerger) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
        this.eventMerger = eventMerger;
    }

    public static AuthFactory create(
            Provider<RemoteUseCaseEventDataSource> remoteDataSource,
            Provider<LocalUseCaseEventDataSource> localDataSource,
            Provider<NotificationTapMerger> eventMerger) {
        return new AuthFactory(remoteDataSource, localDataSource, eventMerger);
    }

    /**
     * The argument order is remote, local, merger; the two data sources are distinct types, so
     * swapping them would not compile.
     */
    public static NotificationVisitedEventSender newInstance(
            RemoteUseCaseEventDataSource remoteDataSource,
            LocalUseCaseEventDataSource localDataSource, NotificationTapMerger eventMerger) {
        return new NotificationVisitedEventSender(remoteDataSource, localDataSource, eventMerger);
    }

    @Override public NotificationVisitedEventSender get() {
        return newInstance(remoteDataSource.get(), localDataSource.get(), eventMerger.get());
    }
}
