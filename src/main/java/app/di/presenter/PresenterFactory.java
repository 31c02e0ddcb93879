package app.di.presenter;

import app.config.factory.EventsApi;
import app.core.resources.SchedulerSource;

import dagger.internal.Factory;

/**
 * Builds an ApplicationOpenedEventRepository from a LocalApplicationOpenedEventDataSource, a
 * SchedulerSource and an EventsApi, with a new instance on every get().
 */
public final class PresenterFactory implements Factory<ApplicationOpenedEventRepository> {
    private final javax.inject.Provider<LocalApplicationOpenedEventDataSource> repository;
    private final javax.inject.Provider<SchedulerSource> dispatcher;
    private final javax.inject.Provider<EventsApi> logger;

    public PresenterFactory(javax.inject.Provider<LocalApplicationOpenedEventDataSource> repository, javax.inject.Provider<SchedulerSource> dispatcher, javax.inject.Provider<EventsApi> logger) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    public static PresenterFactory create(javax.inject.Provider<LocalApplicationOpenedEventDataSource> repository, javax.inject.Provider<SchedulerSource> dispatcher, javax.inject.Provider<EventsApi> logger) {
        return new PresenterFactory(repository, dispatcher, logger);
    }

    public static ApplicationOpenedEventRepository newInstance(
            LocalApplicationOpenedEventDataSource repository, SchedulerSource dispatcher, EventsApi logger) {
        return new ApplicationOpenedEventRepository(
                repository, dispatcher, logger);
    }

    @Override
    public ApplicationOpenedEventRepository get() {
        // The arguments follow the constructor's order, and because the three types differ, a swap
        // fails to compile.
        return newInstance(
                repository.get(), dispatcher.get(), logger.get());
    }
}
