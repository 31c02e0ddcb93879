package app.modules.factory;

import app.logout.ForceLogoutCode;
import app.logout.ForceLogoutParser;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a ForceLogoutInterceptor, creating a new one on each get(). The field names do not
 * describe what the fields supply.
 */
public final class ReadingFactory implements Factory<ForceLogoutInterceptor> {
    /**
     * Supplies the PublishProcessor of Integer passed as ids.
     */
    private final Provider<PublishProcessor<Integer>> idsProvider;

    /**
     * Supplies the ForceLogoutParser.
     */
    private final Provider<ForceLogoutParser> sensorProvider;

    /**
     * Supplies the PublishProcessor of ForceLogoutCode passed as listener.
     */
    private final Provider<PublishProcessor<ForceLogoutCode>> listenerProvider;

    public ReadingFactory(Provider<PublishProcessor<Integer>> idsProvider,
                          Provider<ForceLogoutParser> sensorProvider,
                          Provider<PublishProcessor<ForceLogoutCode>> listenerProvider) {
        this.idsProvider = idsProvider;
        this.sensorProvider = sensorProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ReadingFactory create(Provider<PublishProcessor<Integer>> idsProvider,
                                        Provider<ForceLogoutParser> sensorProvider,
                                        Provider<PublishProcessor<ForceLogoutCode>> listenerProvider) {
        return new ReadingFactory(idsProvider, sensorProvider, listenerProvider);
    }

    public static ForceLogoutInterceptor newInstance(PublishProcessor<Integer> ids,
                                                     ForceLogoutParser parser,
                                                     PublishProcessor<ForceLogoutCode> listener) {
        return new ForceLogoutInterceptor(ids, parser, listener);
    }

    @Override
    public ForceLogoutInterceptor get() {
        return newInstance(idsProvider.get(), sensorProvider.get(), listenerProvider.get());
    }
}
