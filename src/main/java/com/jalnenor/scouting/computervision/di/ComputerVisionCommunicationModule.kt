package com.jalnenor.scouting.computervision.di

import app.geometry.Size2
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The streams that the camera screen and the camera fragments share: each subject is provided once,
 * and the Observable bindings return that same subject.
 */
class ComputerVisionCommunicationModule {
    /** The crop chosen per component on the camera screen; the last one is kept for late subscribers. */
    fun provideCropCodeSelection(): BehaviorSubject<SelectCropPerComponentEvent> = BehaviorSubject.create()

    fun provideCropCodeChanges(selection: BehaviorSubject<SelectCropPerComponentEvent>): Observable<SelectCropPerComponentEvent> = selection

    /** The Camera2 device's open/closed state, as the open/close managers report it. */
    fun provideCameraDeviceState(): BehaviorSubject<Size2> = BehaviorSubject.create()

    fun provideCameraDeviceStateChanges(state: BehaviorSubject<Size2>): Observable<Size2> = state

    /** Tap-to-focus results of the area focus manager, read by the camera view models. */
    fun provideAreaFocusEvents(): PublishSubject<CameraAreaFocusEvent> = PublishSubject.create()

    fun provideAreaFocusEventStream(events: PublishSubject<CameraAreaFocusEvent>): Observable<CameraAreaFocusEvent> = events

    /** Flag events for the camera screen. */
    fun provideCameraScreenFlagEvents(): PublishSubject<Boolean> = PublishSubject.create()
}
