package app.repository

import app.core.tasks.Optional
import uu.r_2

interface ScoutingStateStore {
    fun getSessionById(id: Long): PhotoCaptureSession?
    fun start(configure: ((PhotoCaptureSession) -> Unit)? = null): PhotoCaptureSession?
    fun observeAllSessions(): r_2<Optional<PhotoCaptureSession>>
    fun observeSessions(configure: (PhotoCaptureSession) -> Unit): r_2<Optional<PhotoCaptureSession>>
    /**
     * modificationTime may be null, so callers can pass a missing timestamp straight through.
     */
    fun isStale(modificationTime: Long?): Boolean
}
