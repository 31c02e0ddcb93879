/*
 * Declares the application's Dagger component. It injects ScoutingApplication through the
 * inherited AndroidInjector method and adds inject overloads for view models, presenters, views,
 * repositories, sync tasks and sync handlers. Two provision methods hand out a Retrofit instance
 * and the camera ComponentFactory directly. The nested Builder takes the Application, and build()
 * returns the component.
 */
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
 * Extending AndroidInjector supplies inject(ScoutingApplication), so the application type needs no
 * overload of its own below.
 */
public interface AppComponent extends dagger.android.AndroidInjector<ScoutingApplication> {
  /**
   * Each inject overload fills the members of an object that was created elsewhere. Java picks the
   * overload from the argument's static type, so a caller must pass one of the listed types, not
   * an unlisted supertype.
   */
  void inject(BaseRecognitionViewModel target);

  /**
   * This and componentFactory are the only members here that hand an object out instead of taking a target.
   */
  retrofit2.Retrofit retrofit();

  /** The camera screen's maker of each component's photo step (AppModule.provideMenuBinding). */
  app.camera2.ComponentFactory componentFactory();

  void inject(AccountAuthenticator target);

  void inject(ScoutingFirebaseMessagingService target);

  void inject(NorvoNixViewModel target);

  void inject(PoiNoteEditSyncHandler target);

  void inject(PoiSyncHandler target);

  /**
   * SynchronizationRunner and SyncRunner are imported as distinct types, so each has its own
   * overload.
   */
  void inject(SynchronizationRunner target);

  void inject(DeleteTripHandler target);

  void inject(DownloadPoiHandler target);

  void inject(TripEditSyncHandler target);

  void inject(SynchronizationStatusSyncTask target);

  void inject(AuthRepositoryImpl target);

  void inject(TripSyncPreparationTask target);

  void inject(TripImpl target);

  void inject(DeviceTokenSyncTask target);

  void inject(DownloadTripAndPhotobucketsHandler target);

  void inject(ScoutingEventsQueueSyncTask target);

  void inject(ScoutingStarterImpl target);

  void inject(PhotoBucketDeleteSyncHandler target);

  void inject(SingleThumbnailComponentView target);

  void inject(TripSyncHandler target);

  void inject(EditTripHandler target);

  /**
   * DeleteTripHandler2 is a separate type from DeleteTripHandler, so each needs its own method.
   */
  void inject(DeleteTripHandler2 target);

  void inject(ThreatSuggestionSelectionHandler target);

  void inject(CropSwitchesAdapter target);

  void inject(PhotoSyncHandler target);

  void inject(EditPhotoBucketHandler target);

  void inject(RecognitionResultsHandler target);

  void inject(PhotoCapturePresenter target);

  void inject(CameraAssistanceViewModel target);

  void inject(SyncRunner target);

  void inject(PhotoBucketSyncHandler target);

  void inject(PhotoUploadSyncHandler target);

  /**
   * The application call returns AppComponent.Builder, so it can be chained straight into build().
   */
  interface Builder {
    AppComponent build();

    /**
     * Hands the Application instance to the graph; the parameter name carries no meaning.
     */
    AppComponent.Builder application(Application arg0);
  }
}
