package app.di2;

import app.core.resources.ResourceProvider;
import app.core.tasks.Base64Decoder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairBoundFactory implements Factory<ConsentItemMapper> {
  private final Provider<Base64Decoder> firstProvider;

  private final Provider<ResourceProvider> secondProvider;

  public PairBoundFactory(
      Provider<Base64Decoder> firstProvider,
      Provider<ResourceProvider>  secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ConsentItemMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairBoundFactory create(
      Provider<Base64Decoder> firstProvider,
      Provider<ResourceProvider>  secondProvider) {
    return new PairBoundFactory(firstProvider, secondProvider);
  }

  public static ConsentItemMapper newInstance(Base64Decoder Base64Decoder,
      ResourceProvider ResourceProvider) {
    return new ConsentItemMapper(Base64Decoder, ResourceProvider);
  }
}
