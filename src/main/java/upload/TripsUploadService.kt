package upload

import app.sync2.SynchronizationRunner
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The trips part of BackendUploadService: runs the trip synchronization (queued trip, photo and
 * POI events, then the synchronization status) once per upload() subscription.
 */
class TripsUploadService @Inject constructor(
    private val synchronizationRunner: SynchronizationRunner,
) {
    fun upload(): Completable = Completable.fromAction { synchronizationRunner.execute() }
}
