/*
 * Publishes a once-per-second countdown through a BehaviorSubject, so late subscribers get the
 * latest value. start cancels any running countdown before scheduling a new one, and cancel stops
 * emissions without completing the subject.
 */
package app.core.tasks

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CountdownTimer {
    private val subject = BehaviorSubject.create<Long>()

    private var subscription: Disposable? = null

    private val unit = TimeUnit.SECONDS

    fun getSubject(): Observable<Long> {
        return subject
    }

    fun start(duration: Long, initialDelay: Long = 0) {
        cancel()
        // Emits duration+1 ticks, so a duration of 3 publishes 3, 2, 1, 0 once the initial delay
        // in seconds has passed.
        subscription = Observable.intervalRange(0, duration.inc(), initialDelay, 1, unit)
                .subscribe({ subject.onNext(duration - it) }, { subject.onError(it) })
    }

    fun cancel() {
        subscription?.dispose()
    }
}
