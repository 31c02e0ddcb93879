package app.verification;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a VerificationStateMapper, whatever the class name says. Each get() wraps the
 * ResourceProvider current at that moment in a new mapper.
 */
public final class ViewModelFactory implements Factory<VerificationStateMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ViewModelFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new ViewModelFactory(resourceProviderProvider);
  }

  public static VerificationStateMapper provide(ResourceProvider resourceProvider) {
    return new VerificationStateMapper(resourceProvider);
  }

  @Override
  public VerificationStateMapper get() {
    return provide(resourceProviderProvider.get());
  }
}
