package app.di5;

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Passes the io.reactivex.processors.BehaviorProcessor instance from the provider to measureUnitsStream on every get(). Whether
 * callers share one instance depends on how that provider is bound.
 */
public final class MeasureUnitsObservableFactory implements
    Factory<io.reactivex.Flowable<MeasureUnitsDTO>> {
  private final Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> provider;

  public MeasureUnitsObservableFactory(
      Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> provider) {
    this.provider = provider;
  }

  public static MeasureUnitsObservableFactory create(
      Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> provider) {
    return new MeasureUnitsObservableFactory(provider);
  }

  public static io.reactivex.Flowable<MeasureUnitsDTO> provideInstance(
      io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO> processor) {
    return Preconditions.checkNotNull(MeasureUnitsModule.measureUnitsStream(processor));
  }

  @Override
  public io.reactivex.Flowable<MeasureUnitsDTO> get() {
    return provideInstance(provider.get());
  }
}
