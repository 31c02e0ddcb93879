package app.di5;

import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Feeds the io.reactivex.processors.PublishProcessor instance from the processorProvider into resolvableResultStream on each get(). Sharing
 * of that instance depends on how the processorProvider is bound. A null result throws.
 */
public final class ResolvableResultObservableFactory implements
    Factory<io.reactivex.Flowable<ResolvableResult>> {
  private final Provider<io.reactivex.processors.PublishProcessor<ResolvableResult>> processorProvider;

  public ResolvableResultObservableFactory(
      Provider<io.reactivex.processors.PublishProcessor<ResolvableResult>> processorProvider) {
    this.processorProvider = processorProvider;
  }

  public static ResolvableResultObservableFactory create(
      Provider<io.reactivex.processors.PublishProcessor<ResolvableResult>> processorProvider) {
    return new ResolvableResultObservableFactory(processorProvider);
  }

  public static io.reactivex.Flowable<ResolvableResult> provideInstance(
      io.reactivex.processors.PublishProcessor<ResolvableResult> processor) {
    return Preconditions.checkNotNull(PermissionsModule.resolvableResultStream(processor));
  }

  @Override
  public io.reactivex.Flowable<ResolvableResult> get() {
    return provideInstance(processorProvider.get());
  }
}
