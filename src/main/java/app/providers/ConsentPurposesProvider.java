/*
 * Dagger factory for the List<String> returned by ConsentTypes.defaultConsents, shared through one
 * lazily created factory instance.
 */
package app.providers;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentPurposesProvider implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return providePurposes();
  }

  public static ConsentPurposesProvider create() {
    return PurposesProviderHolder.INSTANCE;
  }

  public static List<String> providePurposes() {
    // The list is passed through as returned, without a copy, so callers get whatever mutability
    // ConsentTypes gives it; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsentTypes.defaultConsents());
  }

  private static final class PurposesProviderHolder {
    private static final ConsentPurposesProvider INSTANCE = new ConsentPurposesProvider();
  }
}
