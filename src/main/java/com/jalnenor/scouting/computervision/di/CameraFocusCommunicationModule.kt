package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.vo.FocusCommand

import java.lang.ref.WeakReference

import app.fragment.ReferenceCache

import uu.r_2

import wv.a_2

object CameraFocusCommunicationModule {

    const val CameraFocusCommands = "CameraFocusCommands"

    /**
     * Same weak-cache pattern under the public key CameraFocusCommands, so callers share one
     * instance while it is still held.
     */
    @JvmStatic
    fun provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStore: ReferenceCache): a_2<FocusCommand> {
        val sharedObject = sharedObjectsWeakRefStore.cache.get(CameraFocusCommands)?.get() as? a_2<FocusCommand>
        return if (null != sharedObject) {
            sharedObject
        } else {
            val newSharedObjectSubject = a_2.e1<FocusCommand>()
            sharedObjectsWeakRefStore.cache.put(CameraFocusCommands, WeakReference(newSharedObjectSubject as Any))
            newSharedObjectSubject
        }
    }

    /**
     * Returns the same instance, typed as r_2.
     */
    @JvmStatic
    fun provideCameraFocusCommands(bus: a_2<FocusCommand>):
        r_2<FocusCommand> = bus
}
