package app.network

import app.fragment.ReferenceCache
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

/**
 * Stream management for active state changes and trip events.
 *
 * This object provides:
 * - Active state broadcasting via [BehaviorSubject], shared through weak references in [ReferenceCache]
 * - System-wide event broadcasting via [PublishProcessor]
 */
object TripEventStreams {

    /**
     * Gets or creates the active state [BehaviorSubject].
     *
     * Uses [ReferenceCache] to share the BehaviorSubject through a weak reference.
     * The BehaviorSubject is initialized with true (active state initial value).
     *
     * @param sharedObjectsWeakRefStore Cache for storing the BehaviorSubject
     * @return Shared BehaviorSubject instance for active state broadcasting
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getActiveStateSubject(sharedObjectsWeakRefStore: ReferenceCache): BehaviorSubject<Boolean> {
        // Every caller with the same cache shares the subject stored under this key.
        val key = "ComponentSelectionActiveState"
        // Only a weak reference is held, so the subject can be collected when no one else holds
        // it. The next call then creates a fresh one starting at true, and the last value is lost.
        // An entry of another type under this key is replaced.
        var activeStateSubject =
            sharedObjectsWeakRefStore.cache[key]?.get() as? BehaviorSubject<Boolean>
        if (activeStateSubject == null) {
            activeStateSubject = BehaviorSubject.createDefault(true)
            sharedObjectsWeakRefStore.cache[key] = WeakReference(activeStateSubject)
        }
        return activeStateSubject
    }

    /**
     * Converts the trip event [PublishProcessor] to a [Flowable] stream.
     *
     * Uses [Flowable.onBackpressureLatest] strategy:
     * - Always delivers the most recent event to slow consumers
     * - Drops older buffered events if consumer can't keep up
     * - Prevents unbounded memory growth while ensuring consumers get latest state
     *
     * @param tripEventPublishProcessor Source processor to convert
     * @return [Flowable] stream of trip lifecycle events
     */
    @JvmStatic
    fun toLatestStream(
        tripEventPublishProcessor: PublishProcessor<TripEvent>
    ): Flowable<TripEvent> {
        // Each call wraps the processor anew. Without this operator, a PublishProcessor signals an
        // error to a subscriber that has not requested enough items.
        return tripEventPublishProcessor.onBackpressureLatest()
    }

    /**
     * Creates a new [PublishProcessor] instance of type [TripEvent].
     *
     * @return New [PublishProcessor] for broadcasting trip events
     */
    @JvmStatic
    fun createPublishProcessor(): PublishProcessor<TripEvent> {
        // A PublishProcessor replays nothing, so subscribers only get events emitted after they
        // subscribe.
        return PublishProcessor.create()
    }
}
