/*
 * Hands out one shared PublishSubject of context menu items, kept in the given reference cache
 * under a fixed key so callers that share the cache get the same subject while it is still
 * reachable.
 */
package app.poi.di

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject

abstract class ContextMenuStreamProvider {

  companion object {
    // Reuses the stream kept in the weak reference store and creates it when it is gone.
    @JvmStatic
    fun contextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): PublishSubject<IBaseElbeTixItem> {
      // The safe cast yields null for a missing key, a cleared weak reference or a value of
      // another type, and each of these leads to a new subject.
      var contextMenuStream: PublishSubject<IBaseElbeTixItem>? =
        sharedObjectsWeakRefStore
          .cache["nitrogenStatusContextMenuStream"]
          ?.get() as? PublishSubject<IBaseElbeTixItem>

      if (contextMenuStream == null) {
        contextMenuStream = PublishSubject.create<IBaseElbeTixItem>()
        // The cache holds only a weak reference, so the subject lives only while some caller holds
        // it.
        sharedObjectsWeakRefStore.cache["nitrogenStatusContextMenuStream"] = WeakReference(contextMenuStream)
      }

      return contextMenuStream
    }
  }
}
