/*
 * Hands out one context-menu event stream per shared store. The store keeps only a weak reference
 * to the subject under a fixed key. Callers asking while something still holds the subject get the
 * same instance. Once it has been collected, a new one is created and stored.
 */
package app.pheromone.contextmenu

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject

object PheromoneTrapMenuProvider {
    @JvmStatic
    fun obtainContextMenuStream(
        sharedObjectsWeakRefStore: ReferenceCache
    ): PublishSubject<IBaseElbeTixItem> {
        var contextMenuSubject : PublishSubject<IBaseElbeTixItem>?
        // Reuse the stream still held by the shared store, if it was not collected yet
        @Suppress("UNCHECKED_CAST")
        contextMenuSubject = sharedObjectsWeakRefStore.cache[SHARED_OBJECT_CONTEXT_MENU_SUBJECT]?.get() as? PublishSubject<IBaseElbeTixItem>
        // Null when the key is absent, the referent was collected, or the stored object is not a
        // PublishSubject; a fresh subject then replaces the entry.
        if(contextMenuSubject == null) {
            contextMenuSubject = PublishSubject
                .create<IBaseElbeTixItem>()
                .also { subject ->
                    sharedObjectsWeakRefStore.cache[SHARED_OBJECT_CONTEXT_MENU_SUBJECT] = WeakReference(subject)
                }
        }
        return contextMenuSubject
    }

    private const val SHARED_OBJECT_CONTEXT_MENU_SUBJECT = "pheromoneTrapContextMenuStream"

}
