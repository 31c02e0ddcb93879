/*
 * Builds ApplicationOpenedEventRepository for Dagger from three providers: the local data source,
 * a SchedulerSource and an EventsApi. get draws one value from each, in that order, and passes
 * them to newInstance, which calls the repository constructor, so every call yields a new
 * repository.
 */
package app.di.presenter;

import app.config.factory.EventsApi;
import app.core.resources.SchedulerSource;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ApplicationOpenedEventRepository> {
    private final javax.inject.Provider<LocalApplicationOpenedEventDataSource> localDataSourceProvider;
    /**
     * Supplies the second constructor argument, a SchedulerSource, which sits between the local
     * data source and the events API.
     */
    private final javax.inject.Provider<SchedulerSource> dispatcher;
    private final javax.inject.Provider<EventsApi> eventsClientProvider;

    public PresenterFactory(javax.inject.Provider<LocalApplicationOpenedEventDataSource> localDataSourceProvider, javax.inject.Provider<SchedulerSource> dispatcher, javax.inject.Provider<EventsApi> eventsClientProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.dispatcher = dispatcher;
        this.eventsClientProvider = eventsClientProvider;
    }

    public static PresenterFactory create(javax.inject.Provider<LocalApplicationOpenedEventDataSource> localDataSourceProvider, javax.inject.Provider<SchedulerSource> dispatcher, javax.inject.Provider<EventsApi> eventsClientProvider) {
        return new PresenterFactory(localDataSourceProvider, dispatcher, eventsClientProvider);
    }

    /**
     * Builds the repository from hand-made values without any providers; the three arguments pass
     * through unchanged.
     */
    public static ApplicationOpenedEventRepository newInstance(
            LocalApplicationOpenedEventDataSource localDataSource, SchedulerSource dispatcher, EventsApi eventsClient) {
        return new ApplicationOpenedEventRepository(
                localDataSource, dispatcher, eventsClient);
    }

    @Override
    public ApplicationOpenedEventRepository get() {
        return newInstance(
                localDataSourceProvider.get(), dispatcher.get(), eventsClientProvider.get());
    }
}
