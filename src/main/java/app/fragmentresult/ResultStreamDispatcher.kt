/*
 * Carries fragment results from publishers to observers through one in-memory stream.
 * publishResult emits a key and result pair. observeResult filters for a compound key built from
 * the origin node's class and a simple key. The stream is a hot subject, so results published
 * before a subscription are not replayed.
 */
package app.fragmentresult

import app.core.resources.SchedulerProvider
import io.reactivex.Observable
import app.navigation4.Destination
import app.navigation4.Destination2
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Helper class dispatching any fragment result to an [Observable].
 */
class ResultStreamDispatcher(
    private val schedulerProvider: SchedulerProvider,
    private val resultKeyFactory: ResultKeyFactory
) : FragmentResultSource {

    /**
     * The subject is serialized so that publishResult may be called from several threads at once.
     */
    private val resultStream: Subject<Message> = PublishSubject.create<Message>().toSerialized()

    /**
     * Publishes any new result.
     */
    fun publishResult(compoundKey: String, result: Destination<*>) {
        resultStream.onNext(Message(compoundKey, result))
    }

    override fun observeResult(key: String, originNode: Destination2): Observable<Destination<*>> {
        // For an origin node of class a.b.Foo and key "pick", this yields "a.b.Foo_pick".
        val compoundKey = resultKeyFactory.createKey(key, originNode)
        // Subscription happens on the computation scheduler, and matching results are delivered on
        // the main scheduler.
        return resultStream.subscribeOn(schedulerProvider.computation2())
            .filter { message -> message.key == compoundKey }
            .map(Message::result)
            .observeOn(schedulerProvider.main)
    }

    private data class Message(val key: String, val result: Destination<*>)

}
