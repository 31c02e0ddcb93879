package belteno

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import wv.b_2

abstract class BelteNoContextMenuStreams {

    companion object {

        // Reuses the stream held in the store while it is still referenced, otherwise creates and stores a new one.
        @JvmStatic
        fun getContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): b_2<IBaseElbeTixItem> {

            // The cache entry must be a WeakReference or absent; any other value under this key
            // makes the cast throw.
            val ref: WeakReference<Any>? = sharedObjectsWeakRefStore.cache["belteNoContextMenuStream"] as WeakReference<Any>?
            val existingStream: b_2<IBaseElbeTixItem>? = ref?.get() as? b_2<IBaseElbeTixItem>
            return if (existingStream != null) {
                existingStream
            } else {
                val newStream = b_2.e1<IBaseElbeTixItem>()
                sharedObjectsWeakRefStore.cache["belteNoContextMenuStream"] = WeakReference(newStream)
                newStream
            }
        }

    }

}
