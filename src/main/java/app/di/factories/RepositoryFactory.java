package app.di.factories;

import json.JsonConverter;

import nu.e_2;

public final class RepositoryFactory implements e_2<UseCaseEventMapper> {
  private final yv.a_2<JsonConverter> sourceProvider;

  public RepositoryFactory(yv.a_2<JsonConverter> sourceProvider2) {
    sourceProvider = sourceProvider2;
  }

  public static RepositoryFactory create(yv.a_2<JsonConverter> sourceProvider2) {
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
