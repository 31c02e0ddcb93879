package app.poi.di

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import java.lang.ref.WeakReference
import wv.b_2

abstract class ContextMenuStreamProvider {

  companion object {
    // Reuses the stream kept in the weak reference store and creates it when it is gone.
    @JvmStatic
    fun contextMenuStream(sharedObjectsWeakRefStore: ReferenceCache): b_2<IBaseElbeTixItem> {
      // A value of another type under this key counts as missing and is replaced.
      var contextMenuStream: b_2<IBaseElbeTixItem>? =
        sharedObjectsWeakRefStore
          .cache["nitrogenStatusContextMenuStream"]
          ?.get() as? b_2<IBaseElbeTixItem>

      if (contextMenuStream == null) {
        contextMenuStream = b_2.e1<IBaseElbeTixItem>()
        // The store holds the stream only weakly, so it lives only while some caller keeps a
        // strong reference.
        sharedObjectsWeakRefStore.cache["nitrogenStatusContextMenuStream"] = WeakReference(contextMenuStream)
      }

      return contextMenuStream
    }
  }
}
