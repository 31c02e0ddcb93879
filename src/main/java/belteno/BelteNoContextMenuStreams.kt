/*
 * Hands out one shared PublishSubject for context-menu item selections. It is kept in a
 * ReferenceCache under a fixed key and held there only weakly.
 */
package belteno

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject

abstract class BelteNoContextMenuStreams {

    companion object {

        // Reuses the stream held in the store while it is still referenced, otherwise creates and stores a new one.
        @JvmStatic
        fun getContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): PublishSubject<IBaseElbeTixItem> {

            // The entry is held through a WeakReference. Once nothing else references the subject
            // it can be collected, and the next call then creates a new one that earlier
            // subscribers do not see.
            val ref: WeakReference<Any>? = sharedObjectsWeakRefStore.cache["belteNoContextMenuStream"] as WeakReference<Any>?
            val existingStream: PublishSubject<IBaseElbeTixItem>? = ref?.get() as? PublishSubject<IBaseElbeTixItem>
            return if (existingStream != null) {
                existingStream
            } else {
                val newStream = PublishSubject.create<IBaseElbeTixItem>()
                sharedObjectsWeakRefStore.cache["belteNoContextMenuStream"] = WeakReference(newStream)
                newStream
            }
        }

    }

}
