package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.database.threat.ScoutingTripDao2;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;

/**
 * Fills five fields of a built ThreatSuggestionSelectionHandler. Match setters by parameter type,
 * since names like setAuth do not reflect the field.
 */
public final class ThreatSuggestionSelectionHandlerMembersInjector {
    public static void setSession(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, ConnectivityMonitor connectivityMonitor) {
        threatSuggestionSelectionHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setRepository(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, PhotoRepository photoRepository) {
        threatSuggestionSelectionHandler.photoBucketsRepository = photoRepository;
    }

    public static void setConfig(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, RecognitionRepository recognitionRepository) {
        threatSuggestionSelectionHandler.threatSuggestionsRepository = recognitionRepository;
    }

    public static void setClock(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, TripsApi tripsApi) {
        threatSuggestionSelectionHandler.restTripsClient = tripsApi;
    }

    /**
     * The ScoutingTripDao2 is stored as threatSuggestionEventsDao.
     */
    public static void setAuth(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, ScoutingTripDao2 scoutingTripDao2) {
        threatSuggestionSelectionHandler.threatSuggestionEventsDao = scoutingTripDao2;
    }
}
