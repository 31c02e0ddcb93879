/*
 * Declares the read-only services that one dependency holder hands out, so a consumer can take a
 * single object instead of each service. An implementer must supply every property.
 */
package app.di7

import app.analytics.di.EppoCodeGrouper
import app.di.holder.TimeSource
import app.locale.LanguageProvider
import app.preferences.RecommendationRepository
import app.recognition2.RecognitionResultMapper2
import app.recognition2.SuggestionSaver
import app.scouting.RecommendationsService
import app.search2.SearchResultRelay
import app.toast.ToastService
import com.jalnenor.scoutingapp.extensions.RecommendationValidator

interface AppDependencies {
    val toastService: ToastService
    val languageProvider: LanguageProvider
    val searchThreatResultService: SearchResultRelay
    val singleThreatRecognitionSelectionChangeService: SuggestionSaver
    val weedDiseaseRecognitionStatusService: RecognitionResultMapper2
    val eppoCodesListToModelConverter: EppoCodeGrouper
    /**
     * Two recommendation members coexist here with different types, one RecommendationValidator
     * and one RecommendationsService.
     */
    val productRecommendationsResolver: RecommendationValidator
    val productRecommendationResolver: RecommendationsService
    val productRecommendationRepository: RecommendationRepository
    val dateTimeProvider: TimeSource
}
