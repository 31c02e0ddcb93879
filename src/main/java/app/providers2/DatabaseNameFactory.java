/*
 * Supplies the String binding produced by WeedGroupTexts.getWeedGroupIcon from an injected
 * ResourceProvider, and the static method serves callers that already hold a ResourceProvider.
 */
package app.providers2;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseNameFactory implements Factory<String> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public DatabaseNameFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Each call resolves the provider and asks WeedGroupTexts again, so no value is cached here.
   */
  @Override
  public String get() {
    return provideDatabaseName(resourceProviderProvider.get());
  }

  public static DatabaseNameFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new DatabaseNameFactory(resourceProviderProvider);
  }

  public static String provideDatabaseName(ResourceProvider resourceProvider) {
    // A null return fails fast with NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(WeedGroupTexts.getWeedGroupIcon(resourceProvider));
  }
}
