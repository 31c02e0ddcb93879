package app.di.factories;

import json.JsonConverter;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<UseCaseEventMapper> {
  private final javax.inject.Provider<JsonConverter> serializerProvider;

  public RepositoryFactory(javax.inject.Provider<JsonConverter> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<JsonConverter> serializerProvider) {
    return new RepositoryFactory(serializerProvider);
  }

  public static UseCaseEventMapper newInstance(JsonConverter serializer) {
    return new UseCaseEventMapper(serializer);
  }

  /**
   * Calls serializerProvider.get() on every request, so each new UseCaseEventMapper gets whatever
   * JsonConverter that holder yields at that moment.
   */
  @Override
  public UseCaseEventMapper get() {
    return newInstance(serializerProvider.get());
  }
}
