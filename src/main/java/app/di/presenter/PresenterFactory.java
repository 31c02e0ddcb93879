package app.di.presenter;

import app.config.factory.EventsApi;
import app.core.resources.SchedulerSource;

import nu.e_2;

/**
 * Builds an ApplicationOpenedEventRepository from a LocalApplicationOpenedEventDataSource, a
 * SchedulerSource and an EventsApi, with a new instance on every get().
 */
public final class PresenterFactory implements e_2<ApplicationOpenedEventRepository> {
    private final yv.a_2<LocalApplicationOpenedEventDataSource> repository;
    private final yv.a_2<SchedulerSource> dispatcher;
    private final yv.a_2<EventsApi> logger;

    public PresenterFactory(yv.a_2<LocalApplicationOpenedEventDataSource> repository, yv.a_2<SchedulerSource> dispatcher, yv.a_2<EventsApi> logger) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    public static PresenterFactory create(yv.a_2<LocalApplicationOpenedEventDataSource> repository, yv.a_2<SchedulerSource> dispatcher, yv.a_2<EventsApi> logger) {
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
