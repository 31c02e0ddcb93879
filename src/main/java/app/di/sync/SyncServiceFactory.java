package app.di.sync;

import app.data.LinkConverter;
import app.data.SendStatusMapper;
import app.data.SourceMapper;
import app.data.TypeMapper;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new NotificationConverter from four mappers on each get. Nothing is cached here.
 */
public final class SyncServiceFactory implements e_2<NotificationConverter> {
    private final a_2<LinkConverter> linkConverterProvider;
    private final a_2<SendStatusMapper> sendStatusMapperProvider;
    private final a_2<SourceMapper> sourceMapperProvider;
    private final a_2<TypeMapper> typeMapperProvider;

    /**
     * Parameters run status, link, source, type, unlike the alphabetical field order. Create,
     * newInstance and get follow the parameter order.
     */
    public SyncServiceFactory(a_2<SendStatusMapper> sendStatusMapperProvider, a_2<LinkConverter> linkConverterProvider, a_2<SourceMapper> sourceMapperProvider, a_2<TypeMapper> typeMapperProvider) {
        this.sendStatusMapperProvider = sendStatusMapperProvider;
        this.linkConverterProvider = linkConverterProvider;
        this.sourceMapperProvider = sourceMapperProvider;
        this.typeMapperProvider = typeMapperProvider;
    }

    public static SyncServiceFactory create(a_2<SendStatusMapper> sendStatusMapperProvider, a_2<LinkConverter> linkConverterProvider, a_2<SourceMapper> sourceMapperProvider, a_2<TypeMapper> typeMapperProvider) {
        return new SyncServiceFactory(sendStatusMapperProvider, linkConverterProvider, sourceMapperProvider, typeMapperProvider);
    }

    public static NotificationConverter newInstance(SendStatusMapper sendStatusMapper, LinkConverter linkConverter, SourceMapper sourceMapper, TypeMapper typeMapper) {
        return new NotificationConverter(sendStatusMapper, linkConverter, sourceMapper, typeMapper);
    }

    @Override
    public NotificationConverter get() {
        // Resolves all four providers per call, left to right. A provider that fails stops
        // construction before the converter exists.
        return newInstance(this.sendStatusMapperProvider.get(), this.linkConverterProvider.get(), this.sourceMapperProvider.get(), this.typeMapperProvider.get());
    }
}
