package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.model.ArFrameMetadata

import java.lang.ref.WeakReference

import app.fragment.ReferenceCache

import uu.r_2

import wv.b_2

object ArMetadataCommunicationModule {

    private const val ArMetadata = "ArMetadata"

    /**
     * Reuses the stream cached under "ArMetadata" while it is still reachable. Otherwise it
     * creates one and caches only a weak reference, so callers share it.
     */
    @JvmStatic
    fun provideArMetadataPublisher(sharedObjectsWeakRefStore: ReferenceCache): b_2<ArFrameMetadata> {
        val sharedObject = sharedObjectsWeakRefStore.cache.get(ArMetadata)?.get() as? b_2<ArFrameMetadata>
        return if (null != sharedObject) {
            sharedObject
        } else {
            val newSharedObjectStream = b_2.e1<ArFrameMetadata>()
            sharedObjectsWeakRefStore.cache.put(ArMetadata, WeakReference(newSharedObjectStream as Any))
            newSharedObjectStream
        }
    }

    /**
     * Returns the same instance, typed as r_2.
     */
    @JvmStatic
    fun provideArMetadata(arMetadataPublisher: b_2<ArFrameMetadata>):
        r_2<ArFrameMetadata> = arMetadataPublisher
}
