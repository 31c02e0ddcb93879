package com.jalnenor.scouting.computervision.di

import camera.CameraState

import com.jalnenor.scouting.computervision.vo.CameraCommand

import app.image2.ImageResource

import tv.c_2

import uu.i_2
import uu.r_2

import wv.a_2
import wv.b_2

abstract class CameraEventsCommunicationModule {

        /**
         * Nothing here is cached, so every call creates a new instance.
         */
        companion object {
            @JvmStatic
            fun provideCameraCommandBroadcaster(): b_2<CameraCommand> = b_2.e1()

            @JvmStatic
            fun provideCameraCommandObservable(cameraCommands: b_2<CameraCommand>):
                r_2<CameraCommand> = cameraCommands

        /**
         * Starts with CameraStateUnspecified.
         */
        @JvmStatic
        fun provideCameraStateBroadcaster(): a_2<CameraState> = a_2.f1(CameraState.CameraStateUnspecified())

        @JvmStatic
        fun provideCameraStateObservable(cameraState: a_2<CameraState>):
            r_2<CameraState> = cameraState

        @JvmStatic
        fun provideCaptureStatusEventBus(): c_2<ImageResource.CaptureStatus> = c_2.p1()

        /**
         * Returns captureStatusEventBus.u0(), not the bus itself.
         */
        @JvmStatic
        fun provideCaptureStatusObservable(captureStatusEventBus: c_2<ImageResource.CaptureStatus>):
            i_2<ImageResource.CaptureStatus> = captureStatusEventBus.u0()
    }
}
