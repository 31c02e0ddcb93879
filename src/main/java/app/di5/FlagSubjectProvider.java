/*
 * Stateless factory that returns the null-checked BehaviorProcessor<Boolean> from
 * NavigationModule.createOnlineStatusProcessor. get() calls the module every time, so calls share
 * one processor only if the module returns the same one.
 */
package app.di5;

public final class FlagSubjectProvider implements dagger.internal.Factory<io.reactivex.processors.BehaviorProcessor<Boolean>> {
  @Override
  public io.reactivex.processors.BehaviorProcessor<Boolean> get() {
    return provideFlagSubject();
  }

  /**
   * Returns the single holder instance. FlowFlagProvider consumes the io.reactivex.processors.BehaviorProcessor<Boolean> type this
   * class supplies.
   */
  public static FlagSubjectProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static io.reactivex.processors.BehaviorProcessor<Boolean> provideFlagSubject() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.createOnlineStatusProcessor());
  }

  /**
   * The JVM initializes this nested class once, on first access, so INSTANCE is created lazily and
   * is visible to all threads.
   */
  private static final class InstanceHolder {
    private static final FlagSubjectProvider INSTANCE = new FlagSubjectProvider();
  }
}
