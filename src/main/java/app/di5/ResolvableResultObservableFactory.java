package app.di5;

import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Feeds the tv.c_2 instance from the provider into resolvableResultStream on each get(). Sharing
 * of that instance depends on how the provider is bound. A null result throws.
 */
public final class ResolvableResultObservableFactory implements
    Factory<uu.i_2<ResolvableResult>> {
  private final Provider<tv.c_2<ResolvableResult>> provider;

  public ResolvableResultObservableFactory(
      Provider<tv.c_2<ResolvableResult>> provider) {
    this.provider = provider;
  }

  public static ResolvableResultObservableFactory create(
      Provider<tv.c_2<ResolvableResult>> provider) {
    return new ResolvableResultObservableFactory(provider);
  }

  public static uu.i_2<ResolvableResult> provideInstance(
      tv.c_2<ResolvableResult> processor) {
    return Preconditions.checkNotNull(PermissionsModule.resolvableResultStream(processor));
  }

  @Override
  public uu.i_2<ResolvableResult> get() {
    return provideInstance(provider.get());
  }
}
