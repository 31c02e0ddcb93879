package app.di2;

import app.core.resources.ResourceProvider;
import app.core.tasks.Base64Decoder;
import nu.e_2;
import yv.a_2;

public final class PairBoundFactory implements e_2<ConsentItemMapper> {
  private final a_2<Base64Decoder> firstProvider;

  private final a_2<ResourceProvider> secondProvider;

  public PairBoundFactory(
      a_2<Base64Decoder> firstProvider,
      a_2<ResourceProvider>  secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ConsentItemMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairBoundFactory create(
      a_2<Base64Decoder> firstProvider,
      a_2<ResourceProvider>  secondProvider) {
    return new PairBoundFactory(firstProvider, secondProvider);
  }

  public static ConsentItemMapper newInstance(Base64Decoder Base64Decoder,
      ResourceProvider ResourceProvider) {
    return new ConsentItemMapper(Base64Decoder, ResourceProvider);
  }
}
