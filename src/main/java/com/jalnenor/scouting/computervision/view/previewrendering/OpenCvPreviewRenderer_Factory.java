/*
 * Builds OpenCvPreviewRenderer objects from five collaborators: a CameraStateHolder, the
 * computer-vision properties holder, an image buffer manager, a Mat drawing agent and an
 * image-to-byte feed converter. The constructor and create() only store the five Providers, and
 * nothing is resolved until get() runs. get() then asks each Provider for its value and hands all
 * five to newInstance(), which calls the renderer's constructor. newInstance() can also be called
 * directly with objects already in hand, bypassing the Providers.
 */
package com.jalnenor.scouting.computervision.view.previewrendering;

import app.camera.CameraStateHolder;

import com.jalnenor.scouting.computervision.view.previewrendering.image2bytes.ImageToByteFeedConverter;
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCvPreviewRenderer_Factory implements Factory<OpenCvPreviewRenderer> {
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider;

  private final Provider<ImageBufferManager> imageBufferManagerProvider;

  private final Provider<CvMatDrawingAgent> cvMatDrawingAgentProvider;

  private final Provider<ImageToByteFeedConverter> imageToByteFeedConverterProvider;

  public OpenCvPreviewRenderer_Factory(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      Provider<ImageBufferManager> imageBufferManagerProvider,
      Provider<CvMatDrawingAgent> cvMatDrawingAgentProvider,
      Provider<ImageToByteFeedConverter> imageToByteFeedConverterProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.computerVisionPropertiesHolderProvider = computerVisionPropertiesHolderProvider;
    this.imageBufferManagerProvider = imageBufferManagerProvider;
    this.cvMatDrawingAgentProvider = cvMatDrawingAgentProvider;
    this.imageToByteFeedConverterProvider = imageToByteFeedConverterProvider;
  }

  @Override
  public OpenCvPreviewRenderer get() {
    // Java evaluates arguments left to right, so the Providers are asked in constructor order. If
    // one throws, the later ones are never called and no renderer is built. Each call constructs a
    // new renderer, but the collaborators inside it can be shared when their Providers return the
    // same object.
    return newInstance(cameraPropertiesHolderProvider.get(), computerVisionPropertiesHolderProvider.get(), imageBufferManagerProvider.get(), cvMatDrawingAgentProvider.get(), imageToByteFeedConverterProvider.get());
  }

  public static OpenCvPreviewRenderer_Factory create(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      Provider<ImageBufferManager> imageBufferManagerProvider,
      Provider<CvMatDrawingAgent> cvMatDrawingAgentProvider,
      Provider<ImageToByteFeedConverter> imageToByteFeedConverterProvider) {
    return new OpenCvPreviewRenderer_Factory(cameraPropertiesHolderProvider, computerVisionPropertiesHolderProvider, imageBufferManagerProvider, cvMatDrawingAgentProvider, imageToByteFeedConverterProvider);
  }

  public static OpenCvPreviewRenderer newInstance(CameraStateHolder cameraPropertiesHolder,
      ComputerVisionPropertiesHolder computerVisionPropertiesHolder,
      ImageBufferManager imageBufferManager, CvMatDrawingAgent cvMatDrawingAgent,
      ImageToByteFeedConverter imageToByteFeedConverter) {
    // The five arguments are forwarded unchanged and by position, so their order must match the
    // OpenCvPreviewRenderer constructor.
    return new OpenCvPreviewRenderer(cameraPropertiesHolder, computerVisionPropertiesHolder, imageBufferManager, cvMatDrawingAgent, imageToByteFeedConverter);
  }
}
