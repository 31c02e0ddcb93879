/*
 * Combines two flowables into pairs of their latest values, emitting only after both have emitted
 * once.
 */
package app.rx

import io.reactivex.Flowable

object LatestPairs {
    fun <T1, T2> combineLatest(
        source1: Flowable<T1>,
        source2: Flowable<T2>
    ): Flowable<Pair<T1, T2>> {
        return Flowable.combineLatest(
            source1,
            source2
        ) { t1, t2 -> t1 to t2 }
    }
}
