/*
 * Hands out one PublishSubject of context menu items per cache, held under a fixed key as a weak
 * reference. Callers sharing a cache get the same subject until it is garbage collected, and a new
 * one after that.
 */
package app.renmevex

import app.fragment.ReferenceCache
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

object RenmeVexContextMenuStreams {

    @JvmStatic
    fun getContextMenuStream(sharedObjectsWeakRefStore: ReferenceCache):
            PublishSubject<IBaseElbeTixItem> {

        val contextMenuObservablesCacheKey = "renmeVexContextMenuStream"
        var cachedObservable =
            sharedObjectsWeakRefStore.cache[contextMenuObservablesCacheKey]?.get() as? PublishSubject<IBaseElbeTixItem>
        if (cachedObservable == null) {
            val contextMenuStream = PublishSubject.create<IBaseElbeTixItem>()
            cachedObservable = contextMenuStream
            sharedObjectsWeakRefStore.cache[contextMenuObservablesCacheKey] = WeakReference(cachedObservable)
        }
        return cachedObservable
    }
}
