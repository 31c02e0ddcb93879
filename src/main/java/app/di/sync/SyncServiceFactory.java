/*
 * Dagger factory for NotificationConverter, which is built from four mappers: send status, link,
 * source and type. Only providers are stored. get resolves all four in constructor order and
 * passes them to newInstance, so each request creates a new converter. NotificationRepository,
 * built in SyncWorkerFactory, takes a NotificationConverter as one of its inputs.
 */
package app.di.sync;

import app.data.LinkConverter;
import app.data.SendStatusMapper;
import app.data.SourceMapper;
import app.data.TypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<NotificationConverter> {
    private final Provider<LinkConverter> linkConverterProvider;
    private final Provider<SendStatusMapper> sendStatusMapperProvider;
    private final Provider<SourceMapper> sourceMapperProvider;
    private final Provider<TypeMapper> typeMapperProvider;

    /**
     * The constructor, create and newInstance share one parameter order: send status, link,
     * source, type. The fields are declared alphabetically, so match them by name, not position.
     */
    public SyncServiceFactory(Provider<SendStatusMapper> sendStatusMapperProvider, Provider<LinkConverter> linkConverterProvider, Provider<SourceMapper> sourceMapperProvider, Provider<TypeMapper> typeMapperProvider) {
        this.sendStatusMapperProvider = sendStatusMapperProvider;
        this.linkConverterProvider = linkConverterProvider;
        this.sourceMapperProvider = sourceMapperProvider;
        this.typeMapperProvider = typeMapperProvider;
    }

    public static SyncServiceFactory create(Provider<SendStatusMapper> sendStatusMapperProvider, Provider<LinkConverter> linkConverterProvider, Provider<SourceMapper> sourceMapperProvider, Provider<TypeMapper> typeMapperProvider) {
        return new SyncServiceFactory(sendStatusMapperProvider, linkConverterProvider, sourceMapperProvider, typeMapperProvider);
    }

    public static NotificationConverter newInstance(SendStatusMapper sendStatusMapper, LinkConverter linkConverter, SourceMapper sourceMapper, TypeMapper typeMapper) {
        return new NotificationConverter(sendStatusMapper, linkConverter, sourceMapper, typeMapper);
    }

    @Override
    public NotificationConverter get() {
        // The four types all differ, so a reordered argument list fails to compile instead of
        // silently wiring the wrong mapper.
        return newInstance(this.sendStatusMapperProvider.get(), this.linkConverterProvider.get(), this.sourceMapperProvider.get(), this.typeMapperProvider.get());
    }
}
