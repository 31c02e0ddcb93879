package app.factory.poi

import app.contextmenu.ContextMenuStream
import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference

object EmergenceContextMenuStreams {

    @JvmStatic
    fun getEmergenceContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): ContextMenuStream<IBaseElbeTixItem> {
        // The stream is held weakly, so it survives only while some caller holds it strongly.
        // After it is collected, the next call creates and stores a fresh one.
        val reference = sharedObjectsWeakRefStore.references["emergenceIdentificationContextMenuStream"] as WeakReference<*>?

        // Reuse the shared stream while it is still alive, otherwise create and store a new one
        @Suppress("UNCHECKED_CAST")
        var stream = reference?.get() as? ContextMenuStream<IBaseElbeTixItem>
        if (stream == null) {
            stream = ContextMenuStream.create()
            sharedObjectsWeakRefStore.references["emergenceIdentificationContextMenuStream"] = WeakReference(stream)
        }
        return stream
    }
}
