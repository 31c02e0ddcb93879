/*
 * Dagger factory for the List<String> returned by ConsentTypes.optionalConsents, shared through
 * one lazily created factory instance.
 */
package app.providers;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentLanguagesProvider implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideLanguages();
  }

  public static ConsentLanguagesProvider create() {
    return LanguagesProviderHolder.INSTANCE;
  }

  public static List<String> provideLanguages() {
    // The list is passed through as returned, without a copy, so callers get whatever mutability
    // ConsentTypes gives it; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsentTypes.optionalConsents());
  }

  private static final class LanguagesProviderHolder {
    private static final ConsentLanguagesProvider INSTANCE = new ConsentLanguagesProvider();
  }
}
