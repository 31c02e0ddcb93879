/*
 * Factory that adapts a BehaviorProcessor<Boolean> into a Flowable<Boolean>. get() takes the
 * processor from processorProvider and passes it through provideFlowFlag, which calls
 * NavigationModule.asBooleanStream and throws if that yields null.
 */
package app.di5;

/**
 * Turns a io.reactivex.processors.BehaviorProcessor<Boolean>, the type FlagSubjectProvider returns, into a io.reactivex.Flowable<Boolean> via
 * NavigationModule.asBooleanStream.
 */
public final class FlowFlagProvider implements dagger.internal.Factory<io.reactivex.Flowable<Boolean>> {
  private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> processorProvider;

  public FlowFlagProvider(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public io.reactivex.Flowable<Boolean> get() {
    return provideFlowFlag(processorProvider.get());
  }

  public static FlowFlagProvider create(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> processorProvider) {
    return new FlowFlagProvider(processorProvider);
  }

  /**
   * Static and stateless, so the conversion can be applied to any processor directly, with no
   * module instance needed.
   */
  public static io.reactivex.Flowable<Boolean> provideFlowFlag(io.reactivex.processors.BehaviorProcessor<Boolean> processor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.asBooleanStream(processor));
  }
}
