/*
 * Factory for the AuthRepository that AppModule.provideLandingRepository returns. With no other
 * dependencies, get() just forwards the stored module to provideRepository, which null-checks the
 * result.
 */
package app.di5;

import app.repository.AuthRepository;

public final class RepositoryProvider implements dagger.internal.Factory<AuthRepository> {
  private final AppModule module;

  public RepositoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthRepository get() {
    return provideRepository(module);
  }

  public static RepositoryProvider create(AppModule module) {
    return new RepositoryProvider(module);
  }

  public static AuthRepository provideRepository(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLandingRepository());
  }
}
