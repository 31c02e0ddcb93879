/*
 * Supplies a String binding computed by WeedGroupTexts.getWeedGroupDescription from an injected
 * Context.
 */
package app.providers2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and recomputes the string on every call; nothing is cached.
   */
  @Override
  public String get() {
    return provideContextString(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideContextString(Context context) {
    // A null result throws NullPointerException from checkNotNullFromProvides instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(WeedGroupTexts.getWeedGroupDescription(context));
  }
}
