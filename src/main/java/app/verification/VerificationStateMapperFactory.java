/*
 * Factory for VerificationStateMapper that takes its single ResourceProvider dependency from a
 * Provider. The static provide() lets callers build a mapper from a ResourceProvider they already
 * hold.
 */
package app.verification;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a VerificationStateMapper. Each get() wraps the ResourceProvider current at that moment
 * in a new mapper.
 */
public final class VerificationStateMapperFactory implements Factory<VerificationStateMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public VerificationStateMapperFactory(Provider<ResourceProvider> resourceProviderProvider) {
    // Only stores the Provider, and resolution waits until get().
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static VerificationStateMapperFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new VerificationStateMapperFactory(resourceProviderProvider);
  }

  public static VerificationStateMapper provide(ResourceProvider resourceProvider) {
    // The argument goes to the mapper constructor unchanged, with no null check here.
    return new VerificationStateMapper(resourceProvider);
  }

  @Override
  public VerificationStateMapper get() {
    return provide(resourceProviderProvider.get());
  }
}
