/*
 * Dagger factory for the List<String> returned by ConsentTypes.requiredConsents, shared through
 * one lazily created factory instance.
 */
package app.providers;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentCountriesProvider implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideCountries();
  }

  public static ConsentCountriesProvider create() {
    return CountriesProviderHolder.INSTANCE;
  }

  public static List<String> provideCountries() {
    // The list is passed through as returned, without a copy, so callers get whatever mutability
    // ConsentTypes gives it; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConsentTypes.requiredConsents());
  }

  private static final class CountriesProviderHolder {
    private static final ConsentCountriesProvider INSTANCE = new ConsentCountriesProvider();
  }
}
