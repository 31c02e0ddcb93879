package app.providers2;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ResourceProvider is resolved on every get(), so no string is cached.
 */
public final class DatabaseNameFactory implements Factory<String> {
  private final Provider<ResourceProvider> databaseProvider;

  public DatabaseNameFactory(Provider<ResourceProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public String get() {
    return provideDatabaseName(databaseProvider.get());
  }

  public static DatabaseNameFactory create(Provider<ResourceProvider> databaseProvider) {
    return new DatabaseNameFactory(databaseProvider);
  }

  /**
   * The string is whatever getWeedGroupIcon returns for these resources. A null result throws
   * NullPointerException.
   */
  public static String provideDatabaseName(ResourceProvider resources) {
    return Preconditions.checkNotNullFromProvides(WeedGroupTexts.getWeedGroupIcon(resources));
  }
}
