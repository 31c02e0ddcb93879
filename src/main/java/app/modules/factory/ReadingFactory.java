package app.modules.factory;

import app.logout.ForceLogoutCode;
import app.logout.ForceLogoutParser;

import nu.e_2;

import tv.c_2;

import yv.a_2;

/**
 * Builds a ForceLogoutInterceptor, creating a new one on each get(). The field names do not
 * describe what the fields supply.
 */
public final class ReadingFactory implements e_2<ForceLogoutInterceptor> {
    /**
     * Supplies the c_2 of Integer passed as ids.
     */
    private final a_2<c_2<Integer>> idsProvider;

    /**
     * Supplies the ForceLogoutParser.
     */
    private final a_2<ForceLogoutParser> sensorProvider;

    /**
     * Supplies the c_2 of ForceLogoutCode passed as listener.
     */
    private final a_2<c_2<ForceLogoutCode>> listenerProvider;

    public ReadingFactory(a_2<c_2<Integer>> idsProvider,
                          a_2<ForceLogoutParser> sensorProvider,
                          a_2<c_2<ForceLogoutCode>> listenerProvider) {
        this.idsProvider = idsProvider;
        this.sensorProvider = sensorProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ReadingFactory create(a_2<c_2<Integer>> idsProvider,
                                        a_2<ForceLogoutParser> sensorProvider,
                                        a_2<c_2<ForceLogoutCode>> listenerProvider) {
        return new ReadingFactory(idsProvider, sensorProvider, listenerProvider);
    }

    public static ForceLogoutInterceptor newInstance(c_2<Integer> ids,
                                                     ForceLogoutParser parser,
                                                     c_2<ForceLogoutCode> listener) {
        return new ForceLogoutInterceptor(ids, parser, listener);
    }

    @Override
    public ForceLogoutInterceptor get() {
        return newInstance(idsProvider.get(), sensorProvider.get(), listenerProvider.get());
    }
}
