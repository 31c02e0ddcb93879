/*
 * Contract for looking up capture sessions by id, observing them as RxJava streams of Optional
 * values, and checking whether a modification time counts as stale.
 */
package app.repository

import app.core.tasks.Optional
import io.reactivex.Observable

interface ScoutingStateStore {
    fun getSessionById(id: Long): PhotoCaptureSession?
    fun filterSessions(callback: (PhotoCaptureSession) -> Unit): PhotoCaptureSession
    fun observeAllSessions(): Observable<Optional<PhotoCaptureSession>>
    fun observeSessions(configure: (PhotoCaptureSession) -> Unit): Observable<Optional<PhotoCaptureSession>>
    fun isStale(modificationTime: Long?): Boolean
}
