/*
 * Produces WeedFormatter.WeedFormatterFactory objects, each wrapping the NumberFormatter.Factory
 * that the single holder yields at the moment get() is called.
 */
package app.di.params;

import app.core.resources.NumberFormatter;

import dagger.internal.Factory;

public final class ParamsFactory implements Factory<WeedFormatter.WeedFormatterFactory> {
  private final javax.inject.Provider<NumberFormatter.Factory> decimalValueFormatterFactoryProvider;

  public ParamsFactory(javax.inject.Provider<NumberFormatter.Factory> decimalValueFormatterFactoryProvider) {
    this.decimalValueFormatterFactoryProvider = decimalValueFormatterFactoryProvider;
  }

  public static ParamsFactory create(javax.inject.Provider<NumberFormatter.Factory> decimalValueFormatterFactoryProvider) {
    return new ParamsFactory(decimalValueFormatterFactoryProvider);
  }

  public static WeedFormatter.WeedFormatterFactory newInstance(NumberFormatter.Factory decimalValueFormatterFactory) {
    return new WeedFormatter.WeedFormatterFactory(decimalValueFormatterFactory);
  }

  @Override
  public WeedFormatter.WeedFormatterFactory get() {
    // Nothing is cached: two get() calls give two WeedFormatterFactory objects. They share a
    // NumberFormatter.Factory only if the holder returns the same one both times.
    return newInstance(decimalValueFormatterFactoryProvider.get());
  }
}
