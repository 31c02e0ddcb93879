/*
 * Supplies ConsentItemMapper objects built from a Base64Decoder and a ResourceProvider, each drawn
 * from its own injected Provider. The factory keeps only those two providers and never stores a
 * built mapper.
 */
package app.di2;

import app.core.resources.ResourceProvider;
import app.core.tasks.Base64Decoder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairBoundFactory implements Factory<ConsentItemMapper> {
  private final Provider<Base64Decoder> base64HelperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public PairBoundFactory(
      Provider<Base64Decoder> base64HelperProvider,
      Provider<ResourceProvider>  resourceProviderProvider) {
    this.base64HelperProvider = base64HelperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ConsentItemMapper get() {
    // Both providers are queried on every call, decoder first, so each get() yields a new mapper
    // whose dependencies follow whatever scoping those providers apply.
    return newInstance(base64HelperProvider.get(), resourceProviderProvider.get());
  }

  public static PairBoundFactory create(
      Provider<Base64Decoder> base64HelperProvider,
      Provider<ResourceProvider>  resourceProviderProvider) {
    return new PairBoundFactory(base64HelperProvider, resourceProviderProvider);
  }

  public static ConsentItemMapper newInstance(Base64Decoder base64Helper,
      ResourceProvider resourceProvider) {
    return new ConsentItemMapper(base64Helper, resourceProvider);
  }
}
