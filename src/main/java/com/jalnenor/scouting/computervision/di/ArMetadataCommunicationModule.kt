/*
 * Provides one ArFrameMetadata PublishSubject that is shared through the ReferenceCache under the
 * "ArMetadata" key, and provides that same subject as a read-only Observable. The cache holds only
 * a weak reference, so once nothing else keeps the subject alive it can be collected, and the next
 * request creates and caches a new one.
 */
package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.model.ArFrameMetadata

import java.lang.ref.WeakReference

import app.fragment.ReferenceCache

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject

object ArMetadataCommunicationModule {

    private const val ArMetadata = "ArMetadata"

    @JvmStatic
    fun provideArMetadataPublisher(sharedObjectsWeakRefStore: ReferenceCache): PublishSubject<ArFrameMetadata> {
        // sharedObject is null if the entry is absent, if it has been collected, or if it is not a
        // PublishSubject; in each of those cases the else branch replaces it.
        val sharedObject = sharedObjectsWeakRefStore.cache.get(ArMetadata)?.get() as? PublishSubject<ArFrameMetadata>
        return if (null != sharedObject) {
            sharedObject
        } else {
            val newSharedObjectStream = PublishSubject.create<ArFrameMetadata>()
            // The subject is wrapped in a WeakReference, so the cache alone never keeps the stream
            // alive.
            sharedObjectsWeakRefStore.cache.put(ArMetadata, WeakReference(newSharedObjectStream as Any))
            newSharedObjectStream
        }
    }

    /**
     * Returns the same instance, typed as Observable.
     */
    @JvmStatic
    fun provideArMetadata(arMetadataPublisher: PublishSubject<ArFrameMetadata>):
        Observable<ArFrameMetadata> = arMetadataPublisher
}
