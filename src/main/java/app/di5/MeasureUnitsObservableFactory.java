/*
 * Exposes a measure-units BehaviorProcessor as a Flowable<MeasureUnitsDTO> through
 * MeasureUnitsModule.measureUnitsStream. Its input has the same type that MeasureUnitsListFactory
 * produces, so the processor goes in and consumers receive the stream.
 */
package app.di5;

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Passes the io.reactivex.processors.BehaviorProcessor instance from the measureUnitsBehaviorProcessorProvider to measureUnitsStream on every get(). Whether
 * callers share one instance depends on how that measureUnitsBehaviorProcessorProvider is bound.
 */
public final class MeasureUnitsObservableFactory implements
    Factory<io.reactivex.Flowable<MeasureUnitsDTO>> {
  /**
   * Read only inside get(), never in the constructor, so the processor is not resolved until a
   * stream is requested.
   */
  private final Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> measureUnitsBehaviorProcessorProvider;

  public MeasureUnitsObservableFactory(
      Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> measureUnitsBehaviorProcessorProvider) {
    this.measureUnitsBehaviorProcessorProvider = measureUnitsBehaviorProcessorProvider;
  }

  public static MeasureUnitsObservableFactory create(
      Provider<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> measureUnitsBehaviorProcessorProvider) {
    return new MeasureUnitsObservableFactory(measureUnitsBehaviorProcessorProvider);
  }

  /**
   * Static form for callers that already hold the processor; a null stream from the module throws
   * NullPointerException instead of reaching subscribers.
   */
  public static io.reactivex.Flowable<MeasureUnitsDTO> provideInstance(
      io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO> measureUnitsBehaviorProcessor) {
    return Preconditions.checkNotNull(MeasureUnitsModule.measureUnitsStream(measureUnitsBehaviorProcessor));
  }

  @Override
  public io.reactivex.Flowable<MeasureUnitsDTO> get() {
    return provideInstance(measureUnitsBehaviorProcessorProvider.get());
  }
}
