package app.dagger.errorhandling

/**
 * Diese Klasse beschreibt den Status des Backends in einem der drei Zustände: noch nicht geprüft / online / offline.
 *
 *  NOT_YET_VERIFIED: Der Status wurde noch nicht ermittelt
 *  BACKEND_ONLINE: Verbindung zum Backend erfolgt ohne Probleme
 *  BACKEND_OFFLINE: Verbindung zum Backend kann nicht erstellt werden
 */
enum class BackendStatus {
    /**
     * Only BACKEND_OFFLINE makes BackendAvailabilityHandler choose the back-online strategy.
     */
    NOT_YET_VERIFIED,
    BACKEND_ONLINE,
    BACKEND_OFFLINE
}
