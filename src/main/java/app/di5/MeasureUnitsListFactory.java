/*
 * Supplies the BehaviorProcessor<MeasureUnitsDTO> made by
 * MeasureUnitsModule.createMeasureUnitsProcessor; it has no inputs, so one stateless factory
 * instance serves every caller.
 */
package app.di5;

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeasureUnitsListFactory implements Factory<io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>> {
  public static MeasureUnitsListFactory create() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO> provideInstance() {
    return Preconditions.checkNotNull(MeasureUnitsModule.createMeasureUnitsProcessor());
  }

  @Override
  public io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO> get() {
    return provideInstance();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE exactly once, on the first create()
   * call, with no explicit locking.
   */
  private static final class Holder {
    private static final MeasureUnitsListFactory INSTANCE = new MeasureUnitsListFactory();
  }
}
