package upload

import app.sync2.SyncRunner
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The account data part of BackendUploadService: runs the tasks of SyncRunner (device token,
 * location, country and crops, profession, personal information, consents) once per upload()
 * subscription.
 */
class MiscDataUploadService @Inject constructor(
    private val syncRunner: SyncRunner,
) {
    fun upload(): Completable = Completable.fromAction { syncRunner.execute() }
}
