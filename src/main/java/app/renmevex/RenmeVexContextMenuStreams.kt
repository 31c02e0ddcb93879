package app.renmevex

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import wv.b_2
import java.lang.ref.WeakReference

object RenmeVexContextMenuStreams {

    @JvmStatic
    fun getContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache):
            b_2<IBaseElbeTixItem> {

        val contextMenuObservablesCacheKey = "renmeVexContextMenuStream"
        // Entries are weak, so a stream no caller still holds may disappear. A missing or mistyped
        // entry yields null, and a new stream replaces it.
        var cachedObservable =
            sharedObjectsWeakRefStore.cache[contextMenuObservablesCacheKey]?.get() as? b_2<IBaseElbeTixItem>
        if (cachedObservable == null) {
            val contextMenuStream = b_2.e1<IBaseElbeTixItem>()
            cachedObservable = contextMenuStream
            sharedObjectsWeakRefStore.cache[contextMenuObservablesCacheKey] = WeakReference(cachedObservable)
        }
        return cachedObservable
    }
}
