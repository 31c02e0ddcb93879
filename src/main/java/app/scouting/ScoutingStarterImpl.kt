/*
 * Tracks the single active scouting trip session and starts, restores or ends it against the trip
 * repository. currentTrip is the shared state: filterSessions publishes a new session, and either
 * a capture signal or a TRIP_DELETED event clears it. observeSessions does its repository work on
 * a background task and returns currentTrip at once, so callers see the session through the
 * subject rather than as a return value. Field injection in init must run before anything reads
 * the lateinit dependencies.
 */
package app.scouting

import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.network.TripEvent
import app.support.Logger
import com.jalnenor.cs.scouting.R
import app.repository.PhotoCaptureSession as Scouting
import app.repository.ScoutingStateStore
import app.repository.TimeProvider
import app.repository.TripRepository
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import app.core.tasks.AsyncTaskRunner
import app.core.tasks.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class ScoutingStarterImpl : ScoutingStateStore {
    @Inject lateinit var tripsRepository: TripRepository
    @Inject lateinit var timeService: TimeProvider
    @Inject lateinit var syncQueueDao: SyncQueueDao
    @Inject lateinit var tripEventsBus: Flowable<TripEvent>
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var tripSessionLengthProvider: TripIdProvider

    private var startSubscription: Disposable? = null
    /**
     * False until observeSessions first takes its else branch; reset when the current trip is
     * deleted, so the next call takes that branch again.
     */
    private var sessionPending = false

    private val currentTrip: BehaviorSubject<Optional<Scouting>> =
        BehaviorSubject.createDefault(Optional.None)

    init {
        // Injection must come first because subscribeToTripEvents reads the lateinit
        // tripEventsBus.
        ScoutingAppAccessor.getAppComponent().inject(this)
        subscribeToTripEvents()
    }

    override fun isStale(modificationTime: Long?): Boolean {
        if (modificationTime == null) {
            // A trip with no modification time always counts as stale.
            return true
        }
        // The getId value is added as a millisecond offset: with modificationTime 1000 and getId
        // 500 the cutoff is 1500, so a current time of 2000 gives true.
        val previous = Date(modificationTime + tripSessionLengthProvider.getId())
        return timeService.now.after(previous)
    }

    override fun observeSessions(callback: (Scouting) -> Unit):
            BehaviorSubject<Optional<Scouting>> {
        AsyncTaskRunner.runAsync({
            if (sessionPending && findCurrentTrip() != null) {
                currentTrip.value?.getOrNull()?.let { session ->
                    tripsRepository.getById(session.sessionDuration)?.let { trip ->
                        if (isStale(trip.modificationTime)) {
                            session.setRecording(true)
                        }
                    }
                }
            } else {
                // Every stored trip is marked first, and filterSessions runs only if closeAllTrips
                // reports true.
                if (closeAllTrips()) {
                    filterSessions(callback)
                }
                sessionPending = true
            }
        }, { })
        // Returned before the async block finishes, so the subject may still hold None or an older
        // session.
        return currentTrip
    }

    override fun observeAllSessions(): Observable<Optional<Scouting>> {
        return currentTrip
    }

    /**
     * Synchronized so that two concurrent starts cannot both see None and each create a trip.
     */
    @Synchronized
    override fun filterSessions(callback: (Scouting) -> Unit): Scouting {
        if (currentTrip.value is Optional.Some) {
            Logger.log(2, "Trip is already started, ignoring start request.")
            return (currentTrip.value as Optional.Some).getValue()
        }
        startSubscription?.dispose()
        val tripSession = createStartedTrip(callback)
        startSubscription = tripSession.observeCapturing()
            .subscribe({
                if (it) {
                    // A true from observeCapturing clears the current trip, which lets the next
                    // start create a new one.
                    currentTrip.onNext(Optional.None)
                }
            }, ErrorRethrower)
        currentTrip.onNext(Optional.Some(tripSession))
        return tripSession
    }

    override fun getSessionById(id: Long): Scouting {
        // Wraps the id without reading the repository, so it is not checked to exist.
        return TripImpl(id)
    }

    private fun subscribeToTripEvents() {
        // Events are handled on the computation scheduler; only TRIP_DELETED changes state.
        tripEventsBus.observeOn(Schedulers.computation()).subscribe({
            when (it.getEventType()) {
                TripEvent.TripEventType.TRIP_DELETED -> onTripDeleted(it.getTripId())
                else -> Logger.debug("[ImplScoutingStarter] Received TripEvent ${it.getEventType()} for trip ${it.getTripId()}")
            }
        }, ErrorRethrower)
    }

    private fun createTrip(): Scouting {
        val newTrip = buildNewTrip()
        val newTripId = tripsRepository.insertTrip(newTrip)
        // The new row's id, as a string, is queued as a TRIP_CREATED sync event right after the
        // insert.
        syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.TRIP_CREATED, newTripId.toString()))
        return TripImpl(newTripId)
    }

    private fun closeAllTrips(): Boolean {
        for (trip in tripsRepository.getAllTrips()) {
            // The !! throws if any stored trip has a null id.
            val session = TripImpl(trip.id!!)
            session.setRecording(true)
        }
        return false
    }

    private fun onTripDeleted(tripId: Long) {
        val currentTripId = currentTripId()
        // Deletions of any other trip are ignored.
        if (currentTripId != null && tripId == currentTripId) {
            sessionPending = false
            currentTrip.onNext(Optional.None)
        }
    }

    private fun buildNewTrip(): ScoutingTrip {
        val trip = ScoutingTrip()
        val tripCount = tripsRepository.getTripCount()
        // The pattern is filled with the trip count before insertion; for example, 3 existing
        // trips format it with 3.
        val tripName = resourceProvider.getFormattedString(R.string.new_trip_name_pattern, tripCount)
        trip.name = tripName
        trip.startTime = timeService.now.time
        return trip
    }

    private fun createStartedTrip(callback: (Scouting) -> Unit): Scouting = createTrip()

    private fun findCurrentTrip(): ScoutingTrip? {
        val currentTripId = currentTripId()
        return if (currentTripId != null) tripsRepository.getById(currentTripId) else null
    }

    private fun currentTripId(): Long? {
        // The session's sessionDuration serves as the trip id here and in observeSessions.
        return currentTrip.value?.getOrNull()?.sessionDuration
    }
}
