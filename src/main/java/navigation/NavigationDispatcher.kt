package navigation

import timber.log.Timber
import app.navigation4.Destination2
import java.util.concurrent.Executors
import app.core.resources.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import hu.akarnokd.rxjava2.subjects.UnicastWorkSubject

/**
 * Maintains a [Subject] for dispatching the [NavActionEnvelope] back to
 * listening subscribers.
 *
 * Emissions are observed on a scheduler backed by a single-thread executor.
 */
class NavigationDispatcher(private val schedulerProvider: SchedulerProvider) :
    NavigationStreamProvider {

    /**
     * A single-thread executor makes subscribers receive envelopes one at a time on the same
     * thread.
     */
    private val scheduler = schedulerProvider.from(Executors.newSingleThreadExecutor())

    /**
     * The subject is serialized so that enqueue can be called from several threads without
     * overlapping onNext calls.
     */
    private val navigationSubject: Subject<NavActionEnvelope<*>> =
        UnicastWorkSubject.create<NavActionEnvelope<*>>().toSerialized()

    override val navigationStream: Observable<NavActionEnvelope<*>> =
        navigationSubject.observeOn(scheduler)

    /**
     * The action is logged before it is emitted.
     */
    fun <T : Destination2> enqueue(action: NavActionEnvelope<T>) {
        Timber.tag("NAV").d("Action: ${action.action} ENQUEUED")
        navigationSubject.onNext(action)
    }
}
