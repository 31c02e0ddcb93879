package com.jalnenor.scouting.computervision.view.previewrendering;

import app.camera.CameraStateHolder;

import com.jalnenor.scouting.computervision.view.previewrendering.image2bytes.ImageToByteFeedConverter;
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder;

import inject.Factory;

import source.PoiResultsSource;

/**
 * Keeps providers rather than instances, so dependencies are resolved on each get(), not when the
 * factory is built.
 */
public final class OpenCvPreviewRenderer_Factory implements Factory<OpenCvPreviewRenderer> {
  private final PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider;

  private final PoiResultsSource<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider;

  private final PoiResultsSource<ImageBufferManager> imageBufferManagerProvider;

  private final PoiResultsSource<CvMatDrawingAgent> cvMatDrawingAgentProvider;

  private final PoiResultsSource<ImageToByteFeedConverter> imageToByteFeedConverterProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public OpenCvPreviewRenderer_Factory(
      PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider,
      PoiResultsSource<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      PoiResultsSource<ImageBufferManager> imageBufferManagerProvider,
      PoiResultsSource<CvMatDrawingAgent> cvMatDrawingAgentProvider,
      PoiResultsSource<ImageToByteFeedConverter> imageToByteFeedConverterProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.computerVisionPropertiesHolderProvider = computerVisionPropertiesHolderProvider;
    this.imageBufferManagerProvider = imageBufferManagerProvider;
    this.cvMatDrawingAgentProvider = cvMatDrawingAgentProvider;
    this.imageToByteFeedConverterProvider = imageToByteFeedConverterProvider;
  }

  @Override
  public OpenCvPreviewRenderer get() {
    // Calls every provider once per get(), in constructor order; whether renderers share
    // dependencies depends on what those providers return.
    return newInstance(cameraPropertiesHolderProvider.get(), computerVisionPropertiesHolderProvider.get(), imageBufferManagerProvider.get(), cvMatDrawingAgentProvider.get(), imageToByteFeedConverterProvider.get());
  }

  /**
   * Unlike the no-argument factories, this builds a new factory on every call rather than
   * returning a cached one.
   */
  public static OpenCvPreviewRenderer_Factory create(
      PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider,
      PoiResultsSource<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      PoiResultsSource<ImageBufferManager> imageBufferManagerProvider,
      PoiResultsSource<CvMatDrawingAgent> cvMatDrawingAgentProvider,
      PoiResultsSource<ImageToByteFeedConverter> imageToByteFeedConverterProvider) {
    return new OpenCvPreviewRenderer_Factory(cameraPropertiesHolderProvider, computerVisionPropertiesHolderProvider, imageBufferManagerProvider, cvMatDrawingAgentProvider, imageToByteFeedConverterProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; the arguments go straight
   * to the constructor unchanged.
   */
  public static OpenCvPreviewRenderer newInstance(CameraStateHolder cameraPropertiesHolder,
      ComputerVisionPropertiesHolder computerVisionPropertiesHolder,
      ImageBufferManager imageBufferManager, CvMatDrawingAgent cvMatDrawingAgent,
      ImageToByteFeedConverter imageToByteFeedConverter) {
    return new OpenCvPreviewRenderer(cameraPropertiesHolder, computerVisionPropertiesHolder, imageBufferManager, cvMatDrawingAgent, imageToByteFeedConverter);
  }
}
