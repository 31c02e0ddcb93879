/*
 * Shares one FocusCommand BehaviorSubject through the ReferenceCache, weakly referenced under the
 * public "CameraFocusCommands" key, and provides it as an Observable. Subscribers receive the
 * latest focus command and every command after it.
 */
package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.vo.FocusCommand

import java.lang.ref.WeakReference

import app.fragment.ReferenceCache

import io.reactivex.Observable

import io.reactivex.subjects.BehaviorSubject

object CameraFocusCommunicationModule {

    const val CameraFocusCommands = "CameraFocusCommands"

    @JvmStatic
    fun provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStore: ReferenceCache): BehaviorSubject<FocusCommand> {
        val sharedObject = sharedObjectsWeakRefStore.cache.get(CameraFocusCommands)?.get() as? BehaviorSubject<FocusCommand>
        return if (null != sharedObject) {
            sharedObject
        } else {
            // The subject is created without a default, so subscribers receive nothing until the
            // first command is published.
            val newSharedObjectSubject = BehaviorSubject.create<FocusCommand>()
            sharedObjectsWeakRefStore.cache.put(CameraFocusCommands, WeakReference(newSharedObjectSubject as Any))
            newSharedObjectSubject
        }
    }

    /**
     * Returns the same instance, typed as Observable.
     */
    @JvmStatic
    fun provideCameraFocusCommands(bus: BehaviorSubject<FocusCommand>):
        Observable<FocusCommand> = bus
}
