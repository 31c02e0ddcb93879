package app.di.factories;

import json.JsonConverter;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<UseCaseEventMapper> {
  private final javax.inject.Provider<JsonConverter> sourceProvider;

  public RepositoryFactory(javax.inject.Provider<JsonConverter> sourceProvider2) {
    sourceProvider = sourceProvider2;
  }

  public static RepositoryFactory create(javax.inject.Provider<JsonConverter> sourceProvider2) {
    return new RepositoryFactory(sourceProvider2);
  }

  public static UseCaseEventMapper newInstance(JsonConverter source) {
    return new UseCaseEventMapper(source);
  }

  /**
   * Calls sourceProvider.get() on every request, so each new UseCaseEventMapper gets whatever
   * JsonConverter that holder yields at that moment.
   */
  @Override
  public UseCaseEventMapper get() {
    return newInstance(sourceProvider.get());
  }
}
