/*
 * Static setters that write dependencies into the fields of an existing
 * ThreatSuggestionSelectionHandler; each touches its own field and checks nothing, so they may run
 * in any order.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.database.threat.ScoutingTripDao2;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;

/**
 * Fills five fields of a built ThreatSuggestionSelectionHandler.
 */
public final class ThreatSuggestionSelectionHandlerMembersInjector {
    public static void setConnectionDetectionService(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, ConnectivityMonitor connectivityMonitor) {
        threatSuggestionSelectionHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The PhotoRepository is stored in photoBucketsRepository.
     */
    public static void setPhotoBucketsRepository(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, PhotoRepository photoRepository) {
        threatSuggestionSelectionHandler.photoBucketsRepository = photoRepository;
    }

    /**
     * The RecognitionRepository is stored in threatSuggestionsRepository.
     */
    public static void setThreatSuggestionsRepository(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, RecognitionRepository recognitionRepository) {
        threatSuggestionSelectionHandler.threatSuggestionsRepository = recognitionRepository;
    }

    /**
     * The TripsApi is stored in restTripsClient.
     */
    public static void setRestTripsClient(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, TripsApi tripsApi) {
        threatSuggestionSelectionHandler.restTripsClient = tripsApi;
    }

    /**
     * The ScoutingTripDao2 is stored in threatSuggestionEventsDao, the same name
     * SuggestionGroupSyncHandlerFactory uses for this type.
     */
    public static void setThreatSuggestionEventsDao(ThreatSuggestionSelectionHandler threatSuggestionSelectionHandler, ScoutingTripDao2 scoutingTripDao2) {
        threatSuggestionSelectionHandler.threatSuggestionEventsDao = scoutingTripDao2;
    }
}
