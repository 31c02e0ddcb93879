/*
 * Dagger factory that produces a new NotificationTapMerger per get(), each built from a TimeSource
 * resolved from its provider at that moment. AuthFactory takes this type as its third dependency.
 */
package app.factory.repo;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link NotificationTapMerger} objects
 */
public final class ClientFactory implements Factory<NotificationTapMerger> {
    private final Provider<TimeSource> timeSource;

    public ClientFactory(Provider<TimeSource> timeSource) {
        this.timeSource = timeSource;
    }

    public static ClientFactory create(Provider<TimeSource> timeSource) {
        return new ClientFactory(timeSource);
    }

    public static NotificationTapMerger newInstance(TimeSource timeSource) {
        return new NotificationTapMerger(timeSource);
    }

    @Override public NotificationTapMerger get() {
        return newInstance(timeSource.get());
    }
}
