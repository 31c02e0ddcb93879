package app.sytelix;

import android.content.Context;

/**
 * This is one of two String factories in this package, alongside ConfigStringFactory, so the
 * String type alone does not tell them apart.
 */
public final class ContextStringFactory implements nu.e_2<String> {
  private final yv.a_2<Context> contextProvider;

  public ContextStringFactory(yv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextStringFactory create(yv.a_2<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String newInstance(Context context) {
    return nu.j_2.e(SyteLixIdentificationFactory.getAutomationDescription(context));
  }

  @Override
  public String get() {
    return newInstance(contextProvider.get());
  }
}
