/*
 * Builds RemoteUseCaseEventDataSource objects from four providers: an EventsApi client, a
 * String-keyed map of EventMapper values, a JsonConverter and a SchedulerSource. The constructor
 * only stores the providers, so nothing is resolved until get() runs. get() pulls one value from
 * each provider and passes them through newInstance to the data source constructor in that same
 * order.
 */
package app.config.factory;

import app.core.resources.SchedulerSource;
import app.factory.singleton.EventMapper;

import json.JsonConverter;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<RemoteUseCaseEventDataSource> {
    private final Provider<EventsApi> eventsClientProvider;

    /**
     * The map is taken as a whole from one provider call per get(); this factory never reads or
     * changes its keys or mappers.
     */
    private final Provider<Map<String, EventMapper>> eventDtoFactoriesProvider;

    private final Provider<JsonConverter> serializerProvider;

    private final Provider<SchedulerSource> schedulerProvider;

    /**
     * Stores the providers without calling get() on any of them, so creating the factory resolves
     * no dependency.
     */
    public ConfigRepositoryFactory(Provider<EventsApi> eventsClientProvider,
                                   Provider<Map<String, EventMapper>> eventDtoFactoriesProvider,
                                   Provider<JsonConverter> serializerProvider,
                                   Provider<SchedulerSource> schedulerProvider) {
        this.eventsClientProvider = eventsClientProvider;
        this.eventDtoFactoriesProvider = eventDtoFactoriesProvider;
        this.serializerProvider = serializerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConfigRepositoryFactory create(Provider<EventsApi> eventsClientProvider,
                                                 Provider<Map<String, EventMapper>> eventDtoFactoriesProvider,
                                                 Provider<JsonConverter> serializerProvider,
                                                 Provider<SchedulerSource> schedulerProvider) {
        return new ConfigRepositoryFactory(eventsClientProvider, eventDtoFactoriesProvider, serializerProvider, schedulerProvider);
    }

    /**
     * Static path for callers that already hold resolved values; the arguments go straight to the
     * constructor, unchanged and in the same order.
     */
    public static RemoteUseCaseEventDataSource newInstance(EventsApi eventsClient,
                                                           Map<String, EventMapper> eventDtoFactories,
                                                           JsonConverter serializer,
                                                           SchedulerSource scheduler) {
        return new RemoteUseCaseEventDataSource(eventsClient, eventDtoFactories, serializer, scheduler);
    }

    @Override
    public RemoteUseCaseEventDataSource get() {
        // Each call resolves all four providers again and returns a new data source; nothing is
        // cached here.
        return newInstance(eventsClientProvider.get(), eventDtoFactoriesProvider.get(), serializerProvider.get(), schedulerProvider.get());
    }
}
