/*
 * Supplies the camera screen's shared area-focus subjects, read-only views of them, and new
 * preview-selector and frame-processor factories. Each subject is kept in the given ReferenceCache
 * under a fixed key as a WeakReference. Callers passing the same cache therefore share one subject
 * while something still holds it strongly. Once it is collected, the next call creates and stores
 * a fresh one, which subscribers of the old subject will not see.
 */
package camera.focus

import app.camera5.FrameProcessorFactory
import app.camera5.FrameProcessorProvider
import app.camera5.PreviewSelectorFactory
import app.camera5.PreviewSelectorProvider
import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

object CameraFocusStore {

    /**
     * Returns the cached subject if this ReferenceCache still holds it. Otherwise a new
     * subject is created, stored in the ReferenceCache and then returned.
     * */
    @JvmStatic
    fun areaFocusEnabledSubject(
        sharedObjectsWeakRefStore: ReferenceCache
    ): BehaviorSubject<Boolean> {
        // A missing key, a collected referent or an object of another type all fall through to
        // creating a new subject.
        return sharedObjectsWeakRefStore.cache["AreaFocusEnabled"]
            ?.let {
                @Suppress("UNCHECKED_CAST")
                (it as WeakReference<*>)
                    .get() as? BehaviorSubject<Boolean>
            }
            ?: run {
                // A BehaviorSubject hands each new subscriber the latest enabled value.
                val newObject = BehaviorSubject.create<Boolean>()
                sharedObjectsWeakRefStore.cache["AreaFocusEnabled"] =
                    WeakReference(newObject)
                newObject
            }
    }

    /**
     * Returns the cached subject if this ReferenceCache still holds it. Otherwise a new
     * subject is created, stored in the ReferenceCache and then returned.
     * */
    @JvmStatic
    fun cameraAreaFocusEventsSubject(
        sharedObjectsWeakRefStore: ReferenceCache
    ): PublishSubject<CameraAreaFocusEvent> {
        return sharedObjectsWeakRefStore.cache["CameraAreaFocusEvents"]
            ?.let {
                @Suppress("UNCHECKED_CAST")
                (it as WeakReference<*>)
                    .get() as? PublishSubject<CameraAreaFocusEvent>
            }
            ?: run {
                // A PublishSubject delivers only events emitted after subscription.
                val newObject = PublishSubject.create<CameraAreaFocusEvent>()
                sharedObjectsWeakRefStore.cache["CameraAreaFocusEvents"] =
                    WeakReference(newObject)
                newObject
            }
    }

    @JvmStatic
    fun areaFocusEnabledObservable(
        focusEventsPublisher: BehaviorSubject<Boolean>
    ): Observable<Boolean> {
        // Returns the same subject typed as an Observable, so consumers see only the stream.
        return focusEventsPublisher as Observable<Boolean>
    }

    @JvmStatic
    fun cameraAreaFocusEventsObservable(
        focusEventsPublisher: PublishSubject<CameraAreaFocusEvent>
    ): Observable<CameraAreaFocusEvent> {
        return focusEventsPublisher as Observable<CameraAreaFocusEvent>
    }

    @JvmStatic
    fun previewSelectorProvider(): PreviewSelectorProvider = PreviewSelectorFactory()

    @JvmStatic
    fun frameProcessorProvider(): FrameProcessorProvider = FrameProcessorFactory()
}
