package app.di5;

public final class FlagSubjectProvider implements nu.e_2<tv.a_2<Boolean>> {
  @Override
  public tv.a_2<Boolean> get() {
    return provideFlagSubject();
  }

  /**
   * Returns the single holder instance. FlowFlagProvider consumes the tv.a_2<Boolean> type this
   * class supplies.
   */
  public static FlagSubjectProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static tv.a_2<Boolean> provideFlagSubject() {
    return nu.j_2.e(NavigationModule.createOnlineStatusProcessor());
  }

  private static final class InstanceHolder {
    private static final FlagSubjectProvider INSTANCE = new FlagSubjectProvider();
  }
}
