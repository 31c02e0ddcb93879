package app.fragmentresult

import app.core.resources.SchedulerProvider
import uu.Observable
import app.navigation4.Destination
import app.navigation4.Destination2
import wv.b_2
import wv.d_2

/**
 * Helper class dispatching any fragment result to an [Observable].
 */
class ResultStreamDispatcher(
    private val schedulerProvider: SchedulerProvider,
    private val resultKeyFactory: ResultKeyFactory
) : FragmentResultSource {

    private val resultStream: d_2<Message> = b_2.e1<Message>().c1()

    /**
     * Publishes any new result.
     */
    fun publishResult(compoundKey: String, result: Destination<*>) {
        // Every message goes to every observer, and each observer filters for its own key.
        resultStream.e(Message(compoundKey, result))
    }

    override fun observeResult(key: String, originNode: Destination2): Observable<Destination<*>> {
        val compoundKey = resultKeyFactory.createKey(key, originNode)
        // Only results published under exactly this compound key reach the observer, so a
        // publisher must use the same key format.
        return resultStream.N0(schedulerProvider.computation2())
            .T { message -> message.key == compoundKey }
            .p0(Message::result)
            .s0(schedulerProvider.main)
    }

    private data class Message(val key: String, val result: Destination<*>)

}
