/*
 * Builds ImageToByteFeedConverter objects from a CameraStateHolder and two YUV converters, one for
 * NV21 output and one for RGB output. The three Providers are stored at construction and resolved
 * only inside get(), which passes their current values to newInstance(). newInstance() can also be
 * called directly with objects already in hand.
 */
package com.jalnenor.scouting.computervision.view.previewrendering.image2bytes;

import app.camera.CameraStateHolder;

import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToNV21Converter;
import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToRgbMultithreadedConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageToByteFeedConverter_Factory implements Factory<ImageToByteFeedConverter> {
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<Yuv420ToNV21Converter> yuv420ToNV21ConverterProvider;

  private final Provider<Yuv420ToRgbMultithreadedConverter> yuv420ToRgbMultithreadedConverterProvider;

  public ImageToByteFeedConverter_Factory(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<Yuv420ToNV21Converter> yuv420ToNV21ConverterProvider,
      Provider<Yuv420ToRgbMultithreadedConverter> yuv420ToRgbMultithreadedConverterProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.yuv420ToNV21ConverterProvider = yuv420ToNV21ConverterProvider;
    this.yuv420ToRgbMultithreadedConverterProvider = yuv420ToRgbMultithreadedConverterProvider;
  }

  @Override
  public ImageToByteFeedConverter get() {
    // The Providers are asked left to right on every call, and a new converter is built each time.
    // A failing Provider stops construction before the later Providers are consulted.
    return newInstance(cameraPropertiesHolderProvider.get(), yuv420ToNV21ConverterProvider.get(), yuv420ToRgbMultithreadedConverterProvider.get());
  }

  public static ImageToByteFeedConverter_Factory create(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<Yuv420ToNV21Converter> yuv420ToNV21ConverterProvider,
      Provider<Yuv420ToRgbMultithreadedConverter> yuv420ToRgbMultithreadedConverterProvider) {
    return new ImageToByteFeedConverter_Factory(cameraPropertiesHolderProvider, yuv420ToNV21ConverterProvider, yuv420ToRgbMultithreadedConverterProvider);
  }

  public static ImageToByteFeedConverter newInstance(CameraStateHolder cameraPropertiesHolder,
      Yuv420ToNV21Converter yuv420ToNV21Converter,
      Yuv420ToRgbMultithreadedConverter yuv420ToRgbMultithreadedConverter) {
    // The three arguments go straight to the ImageToByteFeedConverter constructor in the same
    // order, with no checks.
    return new ImageToByteFeedConverter(cameraPropertiesHolder, yuv420ToNV21Converter, yuv420ToRgbMultithreadedConverter);
  }
}
