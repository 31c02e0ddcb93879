/*
 * Builds RecommendationEntityToModelConverter objects for Dagger, drawing their one collaborator
 * from a Provider held by the factory. create wraps a given Provider in a new factory. get asks
 * that Provider for a RecommendationEppoCodeEntityToModelConverter and passes it to newInstance,
 * which calls the constructor.
 */
package com.jalnenor.scoutingapp.db.entities.converters;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class RecommendationEntityToModelConverter_Factory implements Factory<RecommendationEntityToModelConverter> {
  private final Provider<RecommendationEppoCodeEntityToModelConverter> recommendationEppoCodeEntityToModelConverterProvider;

  public RecommendationEntityToModelConverter_Factory(Provider<RecommendationEppoCodeEntityToModelConverter> recommendationEppoCodeEntityToModelConverterProvider) {
    this.recommendationEppoCodeEntityToModelConverterProvider = recommendationEppoCodeEntityToModelConverterProvider;
  }

  @Override
  public RecommendationEntityToModelConverter get() {
    // The Provider is consulted on every call, so whether several converters share one nested
    // converter depends on how that Provider scopes it.
    return newInstance(recommendationEppoCodeEntityToModelConverterProvider.get());
  }

  public static RecommendationEntityToModelConverter_Factory create(Provider<RecommendationEppoCodeEntityToModelConverter> recommendationEppoCodeEntityToModelConverterProvider) {
    return new RecommendationEntityToModelConverter_Factory(recommendationEppoCodeEntityToModelConverterProvider);
  }

  public static RecommendationEntityToModelConverter newInstance(RecommendationEppoCodeEntityToModelConverter recommendationEppoCodeEntityToModelConverter) {
    return new RecommendationEntityToModelConverter(recommendationEppoCodeEntityToModelConverter);
  }
}
