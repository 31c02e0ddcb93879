/*
 * Provides three camera streams: commands, camera state and capture status. Each is offered as a
 * writable subject or processor and also as a read-only view of it. Unlike the cache-backed
 * modules, every provider call creates a new instance, so producers and consumers share a stream
 * only when they are given the same injected object.
 */
package com.jalnenor.scouting.computervision.di

import camera.CameraState

import com.jalnenor.scouting.computervision.vo.CameraCommand

import app.image2.ImageResource

import io.reactivex.processors.PublishProcessor

import io.reactivex.Flowable
import io.reactivex.Observable

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class CameraEventsCommunicationModule {

        companion object {
            /**
             * A PublishSubject replays nothing, so a subscriber receives only the commands sent
             * after it subscribes.
             */
            @JvmStatic
            fun provideCameraCommandBroadcaster(): PublishSubject<CameraCommand> = PublishSubject.create()

            @JvmStatic
            fun provideCameraCommandObservable(cameraCommands: PublishSubject<CameraCommand>):
                Observable<CameraCommand> = cameraCommands

        /**
         * Because of the CameraStateUnspecified default, a subscriber receives a state at once,
         * even before any real camera state has been published.
         */
        @JvmStatic
        fun provideCameraStateBroadcaster(): BehaviorSubject<CameraState> = BehaviorSubject.createDefault(CameraState.CameraStateUnspecified())

        @JvmStatic
        fun provideCameraStateObservable(cameraState: BehaviorSubject<CameraState>):
            Observable<CameraState> = cameraState

        /**
         * This is a processor rather than a subject because capture statuses are consumed as a
         * backpressured Flowable; without the latest-only view, a slow subscriber could make the
         * PublishProcessor fail with MissingBackpressureException.
         */
        @JvmStatic
        fun provideCaptureStatusEventBus(): PublishProcessor<ImageResource.CaptureStatus> = PublishProcessor.create()

        /**
         * Returns captureStatusEventBus.onBackpressureLatest(), not the bus itself.
         */
        @JvmStatic
        fun provideCaptureStatusObservable(captureStatusEventBus: PublishProcessor<ImageResource.CaptureStatus>):
            Flowable<ImageResource.CaptureStatus> = captureStatusEventBus.onBackpressureLatest()
    }
}
