/*
 * Supplies a String by passing the Android Context to
 * SyteLixIdentificationFactory.getAutomationDescription on each get().
 */
package app.sytelix;

import android.content.Context;

public final class ContextStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextStringFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextStringFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String newInstance(Context context) {
    // A null result fails here with a NullPointerException instead of reaching the consumer.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getAutomationDescription(context));
  }

  @Override
  public String get() {
    return newInstance(contextProvider.get());
  }
}
