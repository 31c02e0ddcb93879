/*
 * Starts the application process: onCreate sets up logging and a global RxJava error handler,
 * builds the Dagger component that fills the lateinit fields, and then starts the injected
 * services. These include consent handling, migration, sync, location-settings callbacks and
 * network monitoring. It also gives WorkManager a configuration built on the injected worker
 * factory. The companion holds the static instance, the component and build flags, and loads
 * native libraries when the class is initialized.
 */
package com.jalnenor.scoutingapp

import android.annotation.SuppressLint
import android.app.Application
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentModel
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.rallevia.packagemanager.CartoPackageManager
import com.rallevia.ui.TextureMapView
import com.gigya.android.sdk.Gigya
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.connectivity.ConnectivityMonitor
import app.deviceinfo.DeviceInfoCallback
import app.di4.AppComponent
import app.clustering.state.DaggerAppComponent
import app.locale.I18n
import app.locale.LocaleConfigListener
import app.locale.LocaleHelper
import app.location.LocationSettingsResolver
import app.repository.BoundingBoxRepository
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.core.resources.ErrorRethrower
import app.core.resources.WrappedException
import app.scouting.MigrationRunner
import app.scouting.NetworkStateCallback
import app.scouting.SyncCoordinator
import app.support.Logger
import app.core.tasks.CrashlyticsTree
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class ScoutingApplication : Application(), HasAndroidInjector, Configuration.Provider {
    /**
     * onCreate reads these lateinit fields only after initComponent has called inject(this); a
     * read before a field is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var appSettings: ConnectivityMonitor

    lateinit var mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>
    lateinit var serverUnavailableErrorHandler: ServerUnavailableErrorHandler
    lateinit var synchronizationService: SyncCoordinator
    lateinit var migrationManager: MigrationRunner
    lateinit var userSettingsRepository: UserSettings
    lateinit var localeHelper: LocaleHelper
    lateinit var languageAdjustmentComponentCallback: LocaleConfigListener
    lateinit var locationSettingsManager: LocationSettingsResolver
    lateinit var firebaseCrashlytics: FirebaseCrashlytics
    lateinit var consentsRepository: ConsentsRepository
    /**
     * Handed to deviceInfoService in onCreate and disposed in onTerminate.
     */
    private val compositeDisposable = CompositeDisposable()
    lateinit var networkAccessibilityProvider: NetworkStateCallback
    lateinit var deviceInfoService: DeviceInfoCallback

    /** Creates the app's workers with their dependencies; WorkManager asks for it on first use. */
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Builds a new Configuration on each read; workerFactory must already be assigned, so this
     * cannot be read before onCreate's injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    @SuppressLint("CheckResult")
    private fun observeConsents() {
        // distinctUntilChanged skips an emission equal to the previous one, so an unchanged
        // consent set is not applied again. The Disposable is not stored, so nothing in this class
        // cancels the subscription.
        consentsRepository.observeConsents()
            .distinctUntilChanged()
            .subscribe(::applyConsents, ErrorRethrower::invoke)
    }

    private fun applyConsents(multiConsentsDomainModel: MultiConsentsDomainModel?) {
        // A null model or null list applies nothing.
        multiConsentsDomainModel?.consentsList?.forEach { model: SingleConsentDomainModel ->
            applyConsent(model)
        }
    }

    private fun applyConsent(model: ConsentModel) {
        // Only two consent types are handled: AtInternet sets location tracking and Crashlytics
        // turns crash collection on or off. Any other type is ignored.
        when (model.type) {
            ConsentType.AtInternet.value -> userSettingsRepository.setTrackLocation(model.isAccepted)
            ConsentType.Crashlytics.value -> firebaseCrashlytics.apply {
                setCrashlyticsCollectionEnabled(model.isAccepted)
            }
        }
    }

    /**
     * Rethrows the first WrappedException found inside a composite error,
     * otherwise the error itself.
     */
    private fun rethrowUnwrapped(e: Throwable) {
        // Example: a CompositeException holding an IOException and a WrappedException throws the
        // WrappedException. A composite without one, or any non-composite error, is thrown
        // unchanged.
        val rawException = if (e is CompositeException) {
            e.exceptions.find { it is WrappedException }
        } else {
            null
        }
        throw rawException ?: e
    }

    private fun initComponent() {
        // Stored in the companion so code without an Application reference can reach the
        // component.
        scoutingApplicationComponent = DaggerAppComponent.builder()
            .application(this)
            .build()

        scoutingApplicationComponent.inject(this)
    }

    private fun initLogging() {
        Timber.plant(CrashlyticsTree())
    }

    /**
     * Setting up some crucial components
     */
    override fun onCreate() {
        super.onCreate()

        initLogging()

        // Debug logging is on exactly when isPlayStore is false.
        val debugMode = !isPlayStore

        Logger.setDebugEnabled(debugMode)

        // Assigned early, before getContext is used by the services started below.
        instance = this
        // Because the handler throws, errors RxJava cannot deliver propagate instead of being
        // swallowed.
        RxJavaPlugins.setErrorHandler(::rethrowUnwrapped)

        Gigya.setApplication(this)

        TextureMapView.registerLicense("XTUN3Q0ZIVkl4kX2fnxKxTWThrmPGSPhZMffxAsCeL2tQpZHEitQBRp1iTgI1MJgjMKIoBL6rhQEvNiHHMCE5AZaZVDNiIB1eCU71EIS8VRXwJOOhEHAiTh01RhV6CHUxE2CxLHTfGoLwDdR4Y4H1VeNcU3izO9VVHQ9jFYDqhF8eKKakji1asn1yW876eDkiBnhrdxdkpzXYiYLxgwRfTVFNyTHrQXGqtZW0d3XcZISrDFGeqHVsIZ2xUzlusHLroORphm0sUZY6q5OhMd==",
            this)

        // Must come before the following calls, because all of them use injected fields.
        initComponent()
        deviceInfoService.onDeviceInfoUpdated(compositeDisposable)
        I18n.setLocaleHelper(localeHelper)
        registerComponentCallbacks(languageAdjustmentComponentCallback)
        serverUnavailableErrorHandler.getOfflineModeStatus()
        observeConsents()
        migrationManager.migrate()
        synchronizationService.requestSync(isFromOnboardingTrip = false)
        registerActivityLifecycleCallbacks(locationSettingsManager)
        networkAccessibilityProvider.startMonitoring()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on production devices, so this cleanup runs only in
        // emulated processes.
        compositeDisposable.dispose()
        networkAccessibilityProvider.stopMonitoring()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    companion object {
        private val allowedBuildTypes = hashSetOf(
            "dev",
            "develop",
            "featureDev",
            "preprod",
            "featurePreprod"
        )
        val isPlayStore: Boolean = !allowedBuildTypes.contains("playstore")

        /**
         * isLoggingEnabled, isPreRelease and isAutomationEnabled all negate isPlayStore, so they
         * always agree with each other.
         */
        fun isLoggingEnabled(): Boolean = !isPlayStore

        fun isPreRelease(): Boolean = !isPlayStore

        /** Binding adapters put automation ids into content descriptions when this is true. */
        val isAutomationEnabled: Boolean = !isPlayStore

        /**
         * Throws if called before onCreate assigns instance.
         */
        fun getContext(): Context = instance

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: ScoutingApplication

        /**
         * Companion init runs during class initialization, before onCreate; a missing library
         * throws UnsatisfiedLinkError there.
         */
        init {
            // Loading the OpenCV engine and the image recognition native libraries
            System.loadLibrary("opencv_java3")
            System.loadLibrary("scouting_image_recognition")
        }

        /**
         * Assigned in initComponent during onCreate.
         */
        lateinit var scoutingApplicationComponent: AppComponent
    }
}
