/*
 * Wires a ForceLogoutInterceptor from three providers: a PublishProcessor of Integer, a
 * ForceLogoutParser and a PublishProcessor of ForceLogoutCode. The constructor only stores the
 * providers. get() resolves all three and newInstance passes them to the interceptor constructor
 * in that order.
 */
package app.modules.factory;

import app.logout.ForceLogoutCode;
import app.logout.ForceLogoutParser;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a ForceLogoutInterceptor, creating a new one on each get().
 */
public final class ReadingFactory implements Factory<ForceLogoutInterceptor> {
    /**
     * Supplies the PublishProcessor of Integer passed as ids.
     */
    private final Provider<PublishProcessor<Integer>> serverErrorCodesFlowProvider;

    /**
     * Supplies the parser passed as the middle constructor argument; it is resolved once per
     * get().
     */
    private final Provider<ForceLogoutParser> forceLogoutDtoConverterProvider;

    /**
     * Supplies the PublishProcessor of ForceLogoutCode passed as listener.
     */
    private final Provider<PublishProcessor<ForceLogoutCode>> forceLogoutCodeFlowProvider;

    /**
     * Only stores the three providers; none of them is called until get().
     */
    public ReadingFactory(Provider<PublishProcessor<Integer>> serverErrorCodesFlowProvider,
                          Provider<ForceLogoutParser> forceLogoutDtoConverterProvider,
                          Provider<PublishProcessor<ForceLogoutCode>> forceLogoutCodeFlowProvider) {
        this.serverErrorCodesFlowProvider = serverErrorCodesFlowProvider;
        this.forceLogoutDtoConverterProvider = forceLogoutDtoConverterProvider;
        this.forceLogoutCodeFlowProvider = forceLogoutCodeFlowProvider;
    }

    public static ReadingFactory create(Provider<PublishProcessor<Integer>> serverErrorCodesFlowProvider,
                                        Provider<ForceLogoutParser> forceLogoutDtoConverterProvider,
                                        Provider<PublishProcessor<ForceLogoutCode>> forceLogoutCodeFlowProvider) {
        return new ReadingFactory(serverErrorCodesFlowProvider, forceLogoutDtoConverterProvider, forceLogoutCodeFlowProvider);
    }

    /**
     * Static path for callers holding resolved values; the two processors have different element
     * types, so passing them in swapped order fails to compile.
     */
    public static ForceLogoutInterceptor newInstance(PublishProcessor<Integer> serverErrorCodesFlow,
                                                     ForceLogoutParser forceLogoutDtoConverter,
                                                     PublishProcessor<ForceLogoutCode> forceLogoutCodeFlow) {
        return new ForceLogoutInterceptor(serverErrorCodesFlow, forceLogoutDtoConverter, forceLogoutCodeFlow);
    }

    @Override
    public ForceLogoutInterceptor get() {
        // Whether the processors are shared with other code depends on how their providers are
        // bound; this factory uses whatever each returns and caches nothing.
        return newInstance(serverErrorCodesFlowProvider.get(), forceLogoutDtoConverterProvider.get(), forceLogoutCodeFlowProvider.get());
    }
}
