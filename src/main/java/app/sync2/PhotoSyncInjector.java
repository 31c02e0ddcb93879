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

/**
 * Assigns ScoutingEventsQueueSyncTask fields directly, with no null check. Handlers arrive as
 * providers rather than instances, so the task decides when, and how often, to obtain one. DAOs
 * and repositories arrive as single instances.
 */
public final class PhotoSyncInjector {
    /**
     * The field name and the injected type differ here: syncProgressSettings holds an
     * AuthRepository.
     */
    public static void injectSyncProgressSettings(ScoutingEventsQueueSyncTask task, AuthRepository authRepository) {
        task.syncProgressSettings = authRepository;
    }

    public static void injectCreateSuggestionGroupHandler(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupSyncHandler> provider) {
        task.createSuggestionGroupHandler = provider;
    }

    public static void injectDeleteSuggestionGroupHandler(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupHandler> provider) {
        task.deleteSuggestionGroupHandler = provider;
    }

    public static void injectDownloadMediumResPhotoHandler(ScoutingEventsQueueSyncTask task, Provider<DownloadMediumResPhotoHandler> provider) {
        task.downloadMediumResPhotoHandler = provider;
    }

    /**
     * The thumbnail handler field takes the DownloadMediumResPhotoHandler2 provider, not the one
     * used for medium-resolution downloads.
     */
    public static void injectDownloadThumbnailHandler(ScoutingEventsQueueSyncTask task, Provider<DownloadMediumResPhotoHandler2> provider) {
        task.downloadThumbnailHandler = provider;
    }

    /**
     * findPhotoBucketNodeFor holds a ShareUrlSyncHandler provider, whatever its name suggests.
     */
    public static void injectFindPhotoBucketNodeFor(ScoutingEventsQueueSyncTask task, Provider<ShareUrlSyncHandler> provider) {
        task.missingShareLinkHandler = provider;
    }

    public static void injectPhotoBucketDao(ScoutingEventsQueueSyncTask task, PhotoBucketDao photoBucketDao) {
        task.photoBucketDao = photoBucketDao;
    }

    public static void injectPhotoDao(ScoutingEventsQueueSyncTask task, PhotoDao photoDao) {
        task.photoDao = photoDao;
    }

    /**
     * cancelEvent holds a RecognitionRepository.
     */
    public static void injectCancelEvent(ScoutingEventsQueueSyncTask task, RecognitionRepository recognitionRepository) {
        task.recognitionRepository = recognitionRepository;
    }

    public static void injectSuggestionGroupModificationDao(ScoutingEventsQueueSyncTask task, SuggestionGroupModificationDao suggestionGroupModificationDao) {
        task.suggestionGroupModificationDao = suggestionGroupModificationDao;
    }

    public static void injectScoutingTripDao(ScoutingEventsQueueSyncTask task, ScoutingTripDao2 scoutingTripDao2) {
        task.threatSuggestionEventsDao = scoutingTripDao2;
    }

    /**
     * minimumIdOf holds a SuggestionGroupSyncHandler2 provider.
     */
    public static void injectMinimumIdOf(ScoutingEventsQueueSyncTask task, Provider<SuggestionGroupSyncHandler2> provider) {
        task.updateSuggestionGroupHandler = provider;
    }

    public static void injectSyncPreferences(ScoutingEventsQueueSyncTask task, UserSettings userSettings) {
        task.syncPreferences = userSettings;
    }
}
