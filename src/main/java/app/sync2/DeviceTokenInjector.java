/*
 * Static setters that fill a SyncRunner's task fields, one method per sync task: country and
 * crops, device token, user consents, personal information, high-resolution photos, physical
 * location and profession. Each method writes straight into a field of the runner without checking
 * its argument, so the fields must be reachable from this package.
 */
package app.sync2;

import app.sync3.SyncItemTask;

import com.jalnenor.scoutingapp.models.DeviceToken;

public final class DeviceTokenInjector {
    public static void injectCountryAndCropsSyncTask(SyncRunner task, CountryAndCropsSyncTask countryAndCropsSyncTask) {
        task.countryAndCropsSyncTask = countryAndCropsSyncTask;
    }

    /**
     * Unlike the other tasks, which are concrete classes, the device token task is the generic
     * SyncItemTask from app.sync3, parameterized with DeviceToken.
     */
    public static void injectDeviceToken(SyncRunner task, SyncItemTask<DeviceToken> syncItemTask) {
        task.deviceTokenSyncTask = syncItemTask;
    }

    public static void injectFetchUserConsentsSyncTask(SyncRunner task, FetchUserConsentsSyncTask fetchUserConsentsSyncTask) {
        task.fetchUserConsentsSyncTask = fetchUserConsentsSyncTask;
    }

    public static void injectFetchUserPersonalInformationSyncTask(SyncRunner task, FetchUserPersonalInformationSyncTask fetchUserPersonalInformationSyncTask) {
        task.fetchUserPersonalInformationSyncTask = fetchUserPersonalInformationSyncTask;
    }

    public static void injectHighResPhotoSyncTask(SyncRunner task, HighResPhotoSyncTask highResPhotoSyncTask) {
        task.highResPhotoSyncTask = highResPhotoSyncTask;
    }

    public static void injectPhysicalLocationSyncTask(SyncRunner task, PhysicalLocationSyncTask physicalLocationSyncTask) {
        task.physicalLocationSyncTask = physicalLocationSyncTask;
    }

    public static void injectProfessionSyncTask(SyncRunner task, ProfessionSyncTask professionSyncTask) {
        task.professionSyncTask = professionSyncTask;
    }
}
