/*
 * Builds AreaMeasurementFeedToBitmapConverter objects for Dagger, injecting the YUV 420 to NV21
 * converter that get fetches from its single provider on each call.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToNV21Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaMeasurementFeedToBitmapConverter_Factory implements Factory<AreaMeasurementFeedToBitmapConverter> {
  private final Provider<Yuv420ToNV21Converter> yuvConverterProvider;

  public AreaMeasurementFeedToBitmapConverter_Factory(
      Provider<Yuv420ToNV21Converter> yuvConverterProvider) {
    this.yuvConverterProvider = yuvConverterProvider;
  }

  /**
   * Makes a new converter object on every call; the wrapped YUV converter is shared only if its
   * provider returns the same instance each time.
   */
  @Override
  public AreaMeasurementFeedToBitmapConverter get() {
    return newInstance(yuvConverterProvider.get());
  }

  public static AreaMeasurementFeedToBitmapConverter_Factory create(
      Provider<Yuv420ToNV21Converter> yuvConverterProvider) {
    return new AreaMeasurementFeedToBitmapConverter_Factory(yuvConverterProvider);
  }

  public static AreaMeasurementFeedToBitmapConverter newInstance(
      Yuv420ToNV21Converter yuvConverter) {
    return new AreaMeasurementFeedToBitmapConverter(yuvConverter);
  }
}
