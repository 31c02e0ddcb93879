package app.di5;

/**
 * Turns a tv.a_2<Boolean>, the type FlagSubjectProvider returns, into a uu.i_2<Boolean> via
 * NavigationModule.asBooleanStream.
 */
public final class FlowFlagProvider implements nu.e_2<uu.i_2<Boolean>> {
  private final yv.a_2<tv.a_2<Boolean>> provider;

  public FlowFlagProvider(yv.a_2<tv.a_2<Boolean>> provider) {
    this.provider = provider;
  }

  @Override
  public uu.i_2<Boolean> get() {
    return provideFlowFlag(provider.get());
  }

  public static FlowFlagProvider create(yv.a_2<tv.a_2<Boolean>> provider) {
    return new FlowFlagProvider(provider);
  }

  public static uu.i_2<Boolean> provideFlowFlag(tv.a_2<Boolean> subject) {
    return nu.j_2.e(NavigationModule.asBooleanStream(subject));
  }
}
