package app.verification;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a VerificationStateMapper, whatever the class name says. Each get() wraps the
 * ResourceProvider current at that moment in a new mapper.
 */
public final class ViewModelFactory implements Factory<VerificationStateMapper> {
  private final Provider<ResourceProvider> useCaseSource;

  public ViewModelFactory(Provider<ResourceProvider> useCaseSource) {
    this.useCaseSource = useCaseSource;
  }

  public static ViewModelFactory create(Provider<ResourceProvider> useCaseSource) {
    return new ViewModelFactory(useCaseSource);
  }

  public static VerificationStateMapper provide(ResourceProvider useCaseSource) {
    return new VerificationStateMapper(useCaseSource);
  }

  @Override
  public VerificationStateMapper get() {
    return provide(useCaseSource.get());
  }
}
