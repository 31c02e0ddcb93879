/*
 * Supplies a DecimalValueFormatterWrapper.Factory built around a NumberFormatter.Factory: get()
 * pulls the source from its Provider and hands it to provide(), which constructs the wrapper
 * factory.
 */
package app.emergence;

import dagger.internal.Factory;

import app.core.resources.NumberFormatter;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<DecimalValueFormatterWrapper.Factory> {
  private final Provider<NumberFormatter.Factory> sourceProvider;

  public ProviderFactory(Provider<NumberFormatter.Factory> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProviderFactory create(Provider<NumberFormatter.Factory> sourceProvider) {
    return new ProviderFactory(sourceProvider);
  }

  public static DecimalValueFormatterWrapper.Factory provide(NumberFormatter.Factory sourceProvider) {
    return new DecimalValueFormatterWrapper.Factory(sourceProvider);
  }

  @Override
  public DecimalValueFormatterWrapper.Factory get() {
    // Nothing is cached, so two get() calls give two wrapper factories even when the Provider
    // returns the same source.
    return provide(sourceProvider.get());
  }
}
