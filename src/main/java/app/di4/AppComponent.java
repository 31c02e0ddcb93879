package app.di4;

import android.app.Application;

import com.jalnenor.scoutingapp.ScoutingApplication;
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService;
import com.jalnenor.scoutingapp.services.AccountAuthenticator;

import app.camera2.CameraAssistanceViewModel;

import app.ixlerex.view.CropSwitchesAdapter;

import app.norvonix.NorvoNixViewModel;

import app.scouting.AuthRepositoryImpl;
import app.scouting.ScoutingStarterImpl;
import app.scouting.TripImpl;

import app.scouting.photo.BaseRecognitionViewModel;
import app.scouting.photo.PhotoCapturePresenter;
import app.scouting.photo.SingleThumbnailComponentView;

import app.sync2.DeviceTokenSyncTask;
import app.sync2.ScoutingEventsQueueSyncTask;
import app.sync2.SyncRunner;
import app.sync2.SynchronizationRunner;
import app.sync2.SynchronizationStatusSyncTask;
import app.sync2.TripSyncPreparationTask;

import app.sync4.DeleteTripHandler;
import app.sync4.DeleteTripHandler2;
import app.sync4.DownloadPoiHandler;
import app.sync4.DownloadTripAndPhotobucketsHandler;
import app.sync4.EditPhotoBucketHandler;
import app.sync4.EditTripHandler;
import app.sync4.PhotoBucketDeleteSyncHandler;
import app.sync4.PhotoBucketSyncHandler;
import app.sync4.PhotoSyncHandler;
import app.sync4.PhotoUploadSyncHandler;
import app.sync4.PoiNoteEditSyncHandler;
import app.sync4.PoiSyncHandler;
import app.sync4.RecognitionResultsHandler;
import app.sync4.ThreatSuggestionSelectionHandler;
import app.sync4.TripEditSyncHandler;
import app.sync4.TripSyncHandler;

/**
 * The inject method names do not follow their parameter types, so pick a method by its type alone.
 * For example, injectRadarFragment takes a PoiNoteEditSyncHandler and injectListAdapter takes a
 * SyncRunner. Renaming a method has no effect on which target it takes.
 */
public interface AppComponent extends dagger.android.AndroidInjector<ScoutingApplication> {
  void injectNotificationService(BaseRecognitionViewModel target);

  /**
   * This and componentFactory are the only members here that hand an object out instead of taking a target.
   */
  retrofit2.Retrofit retrofit();

  /** The camera screen's maker of each component's photo step (AppModule.provideMenuBinding). */
  app.camera2.ComponentFactory componentFactory();

  void injectBackgroundService(AccountAuthenticator target);

  void injectMessagingService(ScoutingFirebaseMessagingService target);

  void injectSearchFragment(NorvoNixViewModel target);

  void injectRadarFragment(PoiNoteEditSyncHandler target);

  void injectMapView(PoiSyncHandler target);

  void injectWeatherFragment(SynchronizationRunner target);

  void injectLocationFragment(DeleteTripHandler target);

  void injectReportFragment(DownloadPoiHandler target);

  void injectHomeFragment(TripEditSyncHandler target);

  void injectProfileFragment(SynchronizationStatusSyncTask target);

  void injectTripSyncManager2(AuthRepositoryImpl target);

  void injectSyncWorker(TripSyncPreparationTask target);

  void injectUploadWorker(TripImpl target);

  void injectCameraActivity(DeviceTokenSyncTask target);

  void injectLoginActivity(DownloadTripAndPhotobucketsHandler target);

  void injectMainActivity(ScoutingEventsQueueSyncTask target);

  void injectStartActivity(ScoutingStarterImpl target);

  void injectPoiActivity(PhotoBucketDeleteSyncHandler target);

  void injectCameraView(SingleThumbnailComponentView target);

  void injectMapFragment(TripSyncHandler target);

  void injectPoiFragment(EditTripHandler target);

  /**
   * DeleteTripHandler2 is a separate type from DeleteTripHandler, which goes through
   * injectLocationFragment, so each needs its own method.
   */
  void injectFilterDialog(DeleteTripHandler2 target);

  void injectDetailsFragment(ThreatSuggestionSelectionHandler target);

  void injectCropFragment(CropSwitchesAdapter target);

  void injectSelectFragment(PhotoSyncHandler target);

  void injectImageViewer(EditPhotoBucketHandler target);

  void injectSettingsFragment(RecognitionResultsHandler target);

  void injectAlertDialog(PhotoCapturePresenter target);

  void injectDialogFragment(CameraAssistanceViewModel target);

  void injectListAdapter(SyncRunner target);

  void injectBaseFragment(PhotoBucketSyncHandler target);

  void injectSummaryFragment(PhotoUploadSyncHandler target);

  /**
   * application(...) returns the Builder, so it can be chained before build().
   */
  interface Builder {
    AppComponent build();

    AppComponent.Builder application(Application arg0);
  }
}
