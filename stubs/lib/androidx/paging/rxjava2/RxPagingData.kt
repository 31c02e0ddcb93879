// Stand-in for androidx.paging:paging-rxjava2 (not served): the Pager's pages as a Flowable, and the
// async (RxJava 2) forms of PagingData's map and insertSeparators, awaited through kotlinx-coroutines-rx2.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()

fun <T : Any, R : Any> PagingData<T>.mapAsync(transform: (T) -> Single<R>): PagingData<R> =
    map { transform(it).await() }

fun <T : R, R : Any> PagingData<T>.insertSeparatorsAsync(generator: (T?, T?) -> Maybe<R>): PagingData<R> =
    insertSeparators { before: T?, after: T? -> generator(before, after).awaitSingleOrNull() }

/** The pages kept in [scope], so that a PagingData handed out again (to a new view) can be collected again. */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedIn(scope).asFlowable()
