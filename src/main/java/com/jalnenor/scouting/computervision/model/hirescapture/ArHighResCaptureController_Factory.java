/*
 * Builds ArHighResCaptureController objects for Dagger from six dependencies held as javax.inject
 * Providers. The constructor and the static create() only store the providers, and nothing is
 * resolved until get(). get() asks each provider for one value and hands the six values, in
 * constructor order, to newInstance. newInstance is the one place that calls the controller's
 * constructor, so a change to that constructor's parameters must be carried into newInstance,
 * get(), create() and the fields.
 */
package com.jalnenor.scouting.computervision.model.hirescapture;

import io.reactivex.processors.PublishProcessor;

import app.camera.CameraStateHolder;

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementFeedToBitmapConverter;
import com.jalnenor.scouting.computervision.model.areameasurement.CoordinatesComputer;
import com.jalnenor.scouting.computervision.model.areameasurement.ImageOutputSizeCalculator;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import app.image2.ImageResource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArHighResCaptureController_Factory implements Factory<ArHighResCaptureController> {

    /**
     * Holds a provider rather than a CameraStateHolder, so the holder is looked up again on every
     * get(), and whoever supplies the provider decides how long a holder lives.
     */
    private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;
    /**
     * Supplies the processor that capture statuses are published through; the controller gets
     * whatever instance this provider returns, so it shares emissions with any other code given
     * that same instance.
     */
    private final Provider<PublishProcessor<ImageResource.CaptureStatus>> hiResImageCaptureStatusBroadcasterProvider;
    private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;
    private final Provider<CoordinatesComputer> coordinatesComputerProvider;
    private final Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider;
    private final Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider;

    public ArHighResCaptureController_Factory(
            Provider<CameraStateHolder> cameraPropertiesHolderProvider,
            Provider<PublishProcessor<ImageResource.CaptureStatus>> hiResImageCaptureStatusBroadcasterProvider,
            Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
            Provider<CoordinatesComputer> coordinatesComputerProvider,
            Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider,
            Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider) {
        this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
        this.hiResImageCaptureStatusBroadcasterProvider = hiResImageCaptureStatusBroadcasterProvider;
        this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
        this.coordinatesComputerProvider = coordinatesComputerProvider;
        this.areaMeasurementFeedToBitmapConverterProvider = areaMeasurementFeedToBitmapConverterProvider;
        this.outputSizeCalculatorProvider = outputSizeCalculatorProvider;
    }

    @Override
    public ArHighResCaptureController get() {
        // Each call reads all six providers in parameter order and builds a new controller. No
        // value is cached or null-checked here, so a provider that returns null passes that null
        // straight into the controller.
        return newInstance(
                cameraPropertiesHolderProvider.get(),
                hiResImageCaptureStatusBroadcasterProvider.get(),
                cameraAssistanceServiceProvider.get(),
                coordinatesComputerProvider.get(),
                areaMeasurementFeedToBitmapConverterProvider.get(),
                outputSizeCalculatorProvider.get());
    }

    /**
     * Does the same as the constructor; each call makes a new factory because each factory carries
     * its own providers.
     */
    public static ArHighResCaptureController_Factory create(
            Provider<CameraStateHolder> cameraPropertiesHolderProvider,
            Provider<PublishProcessor<ImageResource.CaptureStatus>> hiResImageCaptureStatusBroadcasterProvider,
            Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
            Provider<CoordinatesComputer> coordinatesComputerProvider,
            Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider,
            Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider) {
        return new ArHighResCaptureController_Factory(
                cameraPropertiesHolderProvider,
                hiResImageCaptureStatusBroadcasterProvider,
                cameraAssistanceServiceProvider,
                coordinatesComputerProvider,
                areaMeasurementFeedToBitmapConverterProvider,
                outputSizeCalculatorProvider);
    }

    /**
     * Lets callers that already hold the six dependencies build a controller directly, without
     * going through providers.
     */
    public static ArHighResCaptureController newInstance(
            CameraStateHolder cameraPropertiesHolder,
            PublishProcessor<ImageResource.CaptureStatus> hiResImageCaptureStatusBroadcaster,
            CameraAssistanceService cameraAssistanceService,
            CoordinatesComputer coordinatesComputer,
            AreaMeasurementFeedToBitmapConverter areaMeasurementFeedToBitmapConverter,
            ImageOutputSizeCalculator outputSizeCalculator) {
        return new ArHighResCaptureController(
                cameraPropertiesHolder,
                hiResImageCaptureStatusBroadcaster,
                cameraAssistanceService,
                coordinatesComputer,
                areaMeasurementFeedToBitmapConverter,
                outputSizeCalculator);
    }
}
