// Stand-in for androidx.paging:paging-rxjava3's RxPagingSource (not served): a PagingSource whose
// pages come from an RxJava 3 Single, awaited through kotlinx-coroutines-rx3 (disposed on cancel).
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = loadSingle(params).await()
}
