/*
 * Hands out one shared publish stream for the emergence context menu, held in a reference cache
 * only through a weak reference.
 */
package app.factory.poi

import io.reactivex.subjects.PublishSubject
import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference

object EmergenceContextMenuStreams {

    @JvmStatic
    fun getEmergenceContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): PublishSubject<IBaseElbeTixItem> {
        // The entry under this key must be a WeakReference or absent; any other type makes this
        // cast throw.
        val reference = sharedObjectsWeakRefStore.cache["emergenceIdentificationContextMenuStream"] as WeakReference<*>?

        // Reuse the shared stream while it is still alive, otherwise create and store a new one
        @Suppress("UNCHECKED_CAST")
        var stream = reference?.get() as? PublishSubject<IBaseElbeTixItem>
        // Once the old stream has been collected, the replacement starts with no subscribers.
        if (stream == null) {
            stream = PublishSubject.create()
            sharedObjectsWeakRefStore.cache["emergenceIdentificationContextMenuStream"] = WeakReference(stream)
        }
        return stream
    }
}
