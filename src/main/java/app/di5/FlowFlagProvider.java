package app.di5;

/**
 * Turns a io.reactivex.processors.BehaviorProcessor<Boolean>, the type FlagSubjectProvider returns, into a io.reactivex.Flowable<Boolean> via
 * NavigationModule.asBooleanStream.
 */
public final class FlowFlagProvider implements dagger.internal.Factory<io.reactivex.Flowable<Boolean>> {
  private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> provider;

  public FlowFlagProvider(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> provider) {
    this.provider = provider;
  }

  @Override
  public io.reactivex.Flowable<Boolean> get() {
    return provideFlowFlag(provider.get());
  }

  public static FlowFlagProvider create(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<Boolean>> provider) {
    return new FlowFlagProvider(provider);
  }

  public static io.reactivex.Flowable<Boolean> provideFlowFlag(io.reactivex.processors.BehaviorProcessor<Boolean> subject) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.asBooleanStream(subject));
  }
}
