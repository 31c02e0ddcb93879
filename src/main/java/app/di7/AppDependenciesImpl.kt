/*
 * Builds the dependency holder from constructor arguments, exposing each AppDependencies service
 * unchanged. Kotlin class delegation forwards PoiDependencies to a supplied object, so one
 * instance serves both interfaces. Two DAOs are taken but kept private, since neither interface
 * exposes them.
 */
package app.di7

import app.analytics.di.EppoCodeGrouper
import app.database.threat.ScoutingTripDao2
import app.di.holder.TimeSource
import app.locale.LanguageProvider
import app.poi.viewmodel2.PoiDependencies
import app.preferences.RecommendationRepository
import app.recognition2.RecognitionResultMapper2
import app.recognition2.SuggestionSaver
import app.scouting.RecommendationsService
import app.search2.SearchResultRelay
import app.toast.ToastService
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.extensions.RecommendationValidator

class AppDependenciesImpl(
    override val weedDiseaseRecognitionStatusService: RecognitionResultMapper2,
    override val languageProvider: LanguageProvider,
    override val toastService: ToastService,
    override val productRecommendationRepository: RecommendationRepository,
    override val productRecommendationResolver: RecommendationsService,
    override val singleThreatRecognitionSelectionChangeService: SuggestionSaver,
    private val threatSuggestionEventsDao: ScoutingTripDao2,
    private val syncQueueDao: SyncQueueDao,
    override val searchThreatResultService: SearchResultRelay,
    override val dateTimeProvider: TimeSource,
    override val eppoCodesListToModelConverter: EppoCodeGrouper,
    override val productRecommendationsResolver: RecommendationValidator,
    private val baseBucketDependencies: PoiDependencies
) :
    AppDependencies, PoiDependencies by baseBucketDependencies
