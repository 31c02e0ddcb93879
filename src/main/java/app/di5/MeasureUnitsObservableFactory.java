package app.di5;

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Passes the tv.a_2 instance from the provider to measureUnitsStream on every get(). Whether
 * callers share one instance depends on how that provider is bound.
 */
public final class MeasureUnitsObservableFactory implements
    Factory<uu.i_2<MeasureUnitsDTO>> {
  private final Provider<tv.a_2<MeasureUnitsDTO>> provider;

  public MeasureUnitsObservableFactory(
      Provider<tv.a_2<MeasureUnitsDTO>> provider) {
    this.provider = provider;
  }

  public static MeasureUnitsObservableFactory create(
      Provider<tv.a_2<MeasureUnitsDTO>> provider) {
    return new MeasureUnitsObservableFactory(provider);
  }

  public static uu.i_2<MeasureUnitsDTO> provideInstance(
      tv.a_2<MeasureUnitsDTO> processor) {
    return Preconditions.checkNotNull(MeasureUnitsModule.measureUnitsStream(processor));
  }

  @Override
  public uu.i_2<MeasureUnitsDTO> get() {
    return provideInstance(provider.get());
  }
}
