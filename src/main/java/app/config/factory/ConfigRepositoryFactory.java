package app.config.factory;

import app.core.resources.SchedulerSource;
import app.factory.singleton.EventMapper;

import json.JsonConverter;

import nu.e_2;

import java.util.Map;

import yv.a_2;

/**
 * Builds a new RemoteUseCaseEventDataSource on each get(). All four dependencies are fetched again
 * every time.
 */
public final class ConfigRepositoryFactory implements e_2<RemoteUseCaseEventDataSource> {
    private final a_2<EventsApi> sourceProvider;

    /**
     * Supplies the String-keyed EventMapper map that is handed to the data source constructor.
     */
    private final a_2<Map<String, EventMapper>> mappingsProvider;

    /**
     * Supplies the JsonConverter, whatever the field name says.
     */
    private final a_2<JsonConverter> validatorProvider;

    private final a_2<SchedulerSource> schedulerProvider;

    public ConfigRepositoryFactory(a_2<EventsApi> sourceProvider,
                                   a_2<Map<String, EventMapper>> mappingsProvider,
                                   a_2<JsonConverter> validatorProvider,
                                   a_2<SchedulerSource> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.mappingsProvider = mappingsProvider;
        this.validatorProvider = validatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConfigRepositoryFactory create(a_2<EventsApi> sourceProvider,
                                                 a_2<Map<String, EventMapper>> mappingsProvider,
                                                 a_2<JsonConverter> validatorProvider,
                                                 a_2<SchedulerSource> schedulerProvider) {
        return new ConfigRepositoryFactory(sourceProvider, mappingsProvider, validatorProvider, schedulerProvider);
    }

    public static RemoteUseCaseEventDataSource newInstance(EventsApi source,
                                                           Map<String, EventMapper> mappings,
                                                           JsonConverter validator,
                                                           SchedulerSource scheduler) {
        return new RemoteUseCaseEventDataSource(source, mappings, validator, scheduler);
    }

    @Override
    public RemoteUseCaseEventDataSource get() {
        // Argument order follows the RemoteUseCaseEventDataSource constructor: source, mappings,
        // converter, then scheduler.
        return newInstance(sourceProvider.get(), mappingsProvider.get(), validatorProvider.get(), schedulerProvider.get());
    }
}
