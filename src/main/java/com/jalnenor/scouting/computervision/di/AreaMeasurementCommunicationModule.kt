/*
 * Shares one AreaMeasurementCameraState BehaviorSubject through the ReferenceCache, weakly
 * referenced under its own key, and provides it as an Observable too. Because it is a
 * BehaviorSubject, every subscriber first receives the current state; a new instance starts at
 * INITIAL_STATE.
 */
package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState

import java.lang.ref.WeakReference

import app.fragment.ReferenceCache

import io.reactivex.Observable

import io.reactivex.subjects.BehaviorSubject

object AreaMeasurementCommunicationModule {

    private const val AREA_MEASUREMENT_CAMERA_STATE = "AREA_MEASUREMENT_CAMERA_STATE"

    @JvmStatic
    fun provideAreaMeasurementStatePublisher(sharedObjectsWeakRefStore: ReferenceCache): BehaviorSubject<AreaMeasurementCameraState> {
        // A missing entry, a collected entry or an entry of the wrong type all yield null here,
        // which leads to creating a fresh subject.
        val sharedObject = sharedObjectsWeakRefStore.cache.get(AREA_MEASUREMENT_CAMERA_STATE)?.get() as? BehaviorSubject<AreaMeasurementCameraState>
        return if (null != sharedObject) {
            sharedObject
        } else {
            // After the previous subject has been collected, the new one starts again from
            // INITIAL_STATE, not from the last state that was published.
            val newSharedObjectStream = BehaviorSubject.createDefault(AreaMeasurementCameraState.INITIAL_STATE)
            sharedObjectsWeakRefStore.cache.put(AREA_MEASUREMENT_CAMERA_STATE, WeakReference(newSharedObjectStream as Any))
            newSharedObjectStream
        }
    }

    /**
     * Returns the same publisher instance, exposed under the Observable type.
     */
    @JvmStatic
    fun provideAreaMeasurementState(focusEventsPublisher: BehaviorSubject<AreaMeasurementCameraState>):
        Observable<AreaMeasurementCameraState> = focusEventsPublisher
}
