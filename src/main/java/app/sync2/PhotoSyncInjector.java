/*
 * Static setters that inject a ScoutingEventsQueueSyncTask. Plain dependencies are stored
 * directly: the photo, bucket, suggestion-modification and threat-suggestion DAOs, the recognition
 * and auth repositories, and user settings. The five handlers, for suggestion group create, update
 * and delete, medium-resolution and thumbnail downloads, and missing share links, are stored as
 * Providers. The task therefore gets a handler instance only when it calls get. Each method
 * overwrites one field and keeps no state of its own.
 */
package app.sync2;

import app.database.threat.ScoutingTripDao2;
import app.repository.AuthRepository;
import app.repository.RecognitionRepository;
import app.repository.UserSettings;
import app.suggestion.dao.SuggestionGroupModificationDao;
import app.sync4.DownloadMediumResPhotoHandler;
import app.sync4.DownloadMediumResPhotoHandler2;
import app.sync4.ShareUrlSyncHandler;
import app.sync4.SuggestionGroupHandler;
import app.sync4.SuggestionGroupSyncHandler;
import app.sync4.SuggestionGroupSyncHandler2;

import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;

import javax.inject.Provider;

public final class PhotoSyncInjector {
    /**
     * An AuthRepository goes into the field syncProgressSettings, so the field name does not
     * reflect the type it holds.
     */
    public static void injectSyncProgressSettings(ScoutingEventsQueueSyncTask task, AuthRepository authRepository) {
        task.syncProgressSettings = authRepository;
    }

    /**
     * Storing a Provider instead of an instance delays building the handler until the task asks
     * for one. Depending on its scope, the provider may return a fresh handler on each get.
     */
    public static void injectCreateSuggestionGroupHandler(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupSyncHandler> createSuggestionGroupHandler) {
        task.createSuggestionGroupHandler = createSuggestionGroupHandler;
    }

    /**
     * The delete handler has type SuggestionGroupHandler, while create and update use
     * SuggestionGroupSyncHandler and SuggestionGroupSyncHandler2.
     */
    public static void injectDeleteSuggestionGroupHandler(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupHandler> deleteSuggestionGroupHandler) {
        task.deleteSuggestionGroupHandler = deleteSuggestionGroupHandler;
    }

    public static void injectDownloadMediumResPhotoHandler(ScoutingEventsQueueSyncTask task, Provider<DownloadMediumResPhotoHandler> downloadMediumResPhotoHandler) {
        task.downloadMediumResPhotoHandler = downloadMediumResPhotoHandler;
    }

    /**
     * The thumbnail field holds a provider of DownloadMediumResPhotoHandler2, a different type
     * from the DownloadMediumResPhotoHandler used by the medium-resolution field.
     */
    public static void injectDownloadThumbnailHandler(ScoutingEventsQueueSyncTask task, Provider<DownloadMediumResPhotoHandler2> downloadThumbnailHandler) {
        task.downloadThumbnailHandler = downloadThumbnailHandler;
    }

    public static void injectMissingShareLinkHandler(ScoutingEventsQueueSyncTask task, Provider<ShareUrlSyncHandler> missingShareLinkHandler) {
        task.missingShareLinkHandler = missingShareLinkHandler;
    }

    public static void injectPhotoBucketDao(ScoutingEventsQueueSyncTask task, PhotoBucketDao photoBucketDao) {
        task.photoBucketDao = photoBucketDao;
    }

    public static void injectPhotoDao(ScoutingEventsQueueSyncTask task, PhotoDao photoDao) {
        task.photoDao = photoDao;
    }

    public static void injectRecognitionRepository(ScoutingEventsQueueSyncTask task, RecognitionRepository recognitionRepository) {
        task.recognitionRepository = recognitionRepository;
    }

    public static void injectSuggestionGroupModificationDao(ScoutingEventsQueueSyncTask task, SuggestionGroupModificationDao suggestionGroupModificationDao) {
        task.suggestionGroupModificationDao = suggestionGroupModificationDao;
    }

    /**
     * The field threatSuggestionEventsDao receives a ScoutingTripDao2.
     */
    public static void injectThreatSuggestionEventsDao(ScoutingEventsQueueSyncTask task, ScoutingTripDao2 threatSuggestionEventsDao) {
        task.threatSuggestionEventsDao = threatSuggestionEventsDao;
    }

    public static void injectUpdateSuggestionGroupHandler(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupSyncHandler2> updateSuggestionGroupHandler) {
        task.updateSuggestionGroupHandler = updateSuggestionGroupHandler;
    }

    /**
     * UserSettings is stored here as syncPreferences, unlike the userSettingsRepository name used
     * by the other injectors.
     */
    public static void injectSyncPreferences(ScoutingEventsQueueSyncTask task, UserSettings userSettings) {
        task.syncPreferences = userSettings;
    }
}
