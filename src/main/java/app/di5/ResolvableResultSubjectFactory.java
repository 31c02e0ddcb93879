/*
 * Supplies the PublishProcessor<ResolvableResult> created by
 * PermissionsModule.createResolvableResultProcessor; its output type is the input that
 * ResolvableResultObservableFactory turns into a Flowable.
 */
package app.di5;

import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolvableResultSubjectFactory implements Factory<io.reactivex.processors.PublishProcessor<ResolvableResult>> {
  public static ResolvableResultSubjectFactory create() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.processors.PublishProcessor<ResolvableResult> provideInstance() {
    return Preconditions.checkNotNull(PermissionsModule.createResolvableResultProcessor());
  }

  @Override
  public io.reactivex.processors.PublishProcessor<ResolvableResult> get() {
    return provideInstance();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call and without locking, which
   * works because the factory holds no state.
   */
  private static final class Holder {
    private static final ResolvableResultSubjectFactory INSTANCE = new ResolvableResultSubjectFactory();
  }
}
