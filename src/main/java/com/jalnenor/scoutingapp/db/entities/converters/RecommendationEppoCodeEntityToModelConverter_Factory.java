/*
 * Supplies RecommendationEppoCodeEntityToModelConverter objects, which take no dependencies. One
 * shared factory sits in a holder class that loads on first use, and create returns it, while get
 * and newInstance build a new converter on each call.
 */
package com.jalnenor.scoutingapp.db.entities.converters;

import dagger.internal.Factory;
public final class RecommendationEppoCodeEntityToModelConverter_Factory implements Factory<RecommendationEppoCodeEntityToModelConverter> {
  @Override
  public RecommendationEppoCodeEntityToModelConverter get() {
    return newInstance();
  }

  public static RecommendationEppoCodeEntityToModelConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationEppoCodeEntityToModelConverter newInstance() {
    return new RecommendationEppoCodeEntityToModelConverter();
  }

  private static final class InstanceHolder {
    private static final RecommendationEppoCodeEntityToModelConverter_Factory INSTANCE = new RecommendationEppoCodeEntityToModelConverter_Factory();
  }
}
