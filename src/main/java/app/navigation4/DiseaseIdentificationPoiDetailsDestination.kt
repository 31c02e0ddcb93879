/*
 * Describes the disease identification screen in POI details as a navigation destination, along
 * with the three actions that leave it. Each action is a parcelable data class that holds its own
 * arguments. Its route getter wraps those arguments in the context model the target expects and
 * passes it to a PoiDetailsNavigation factory. The type parameters of BaseNavAction pair this
 * screen with the target object that is also given to the base constructor.
 */
package app.navigation4

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.vo.LandaViaRecognitionContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.searchthreat.vo.SearchCustomDiseaseContextModel
import androidx.navigation.NavDirections
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import app.di.injectors.PoiDetailsNavigation
import recognition.ProbabilityRecognition

@Parcelize
object DiseaseIdentificationPoiDetailsDestination : Destination2
{
    // Links this destination to its fragment entry in the navigation graph.
    @IdRes
    override val id: Int = R.id.diseaseIdentificationPoiDetailsFragment

    // Every field is copied by name into LandaViaRecognitionContextModel, so adding a field
    // here also needs a matching parameter there. A null photoUri or selectedEppoCode is forwarded
    // as is.
    @Parcelize
    data class ToLandaVia(
        private val poiId: Long,
        private val bucket: PhotoBucket,
        private val recognition: ProbabilityRecognition,
        private val recognitionResultId: Long,
        private val photoUri: String?,
        private val selectedEppoCode: String?
    ) : BaseNavAction<DiseaseIdentificationPoiDetailsDestination, LandaViaRecognitionDestination>(
        LandaViaRecognitionDestination
    )
    {
        /**
         * Built again on each read rather than stored, so the parcel keeps only the raw fields.
         * The photoUri field is passed to the model's photoPath parameter.
         */
        override val route: NavDirections
            get() = PoiDetailsNavigation.actionToLandaViaRecognition(
                LandaViaRecognitionContextModel(
                    poiId = poiId,
                    bucket = bucket,
                    recognition = recognition,
                    recognitionResultId = recognitionResultId,
                    photoPath = photoUri,
                    selectedEppoCode = selectedEppoCode
                )
            )
    }

    @Parcelize
    data class ToSearchCustomDisease(
        private val cropCode: String?,
        private val selectedEppoCode: String?
    ) : BaseNavAction<DiseaseIdentificationPoiDetailsDestination, SearchCustomDiseaseDestination>(
        SearchCustomDiseaseDestination
    )
    {
        /**
         * The EPPO code goes to the underscored constructor parameter, and either argument may be
         * null.
         */
        override val route: NavDirections
            get() = PoiDetailsNavigation.actionToSearchCustomDisease(
                SearchCustomDiseaseContextModel(
                    cropCode = cropCode,
                    _selectedEppoCode = selectedEppoCode
                )
            )
    }

    @Parcelize
    data class ShowContextMenu(
        private val items: List<IBaseElbeTixItem>
    ) : BaseNavAction<DiseaseIdentificationPoiDetailsDestination, DiseaseIdentificationContextMenuDestination>(
        DiseaseIdentificationContextMenuDestination
    )
    {
        /**
         * The item list is wrapped unchanged, and an empty list still yields a route.
         */
        override val route: NavDirections
            get() = PoiDetailsNavigation.actionToDiseaseIdentificationContextMenu(
                PoiDetailsMenuContextModel(items)
            )
    }
}
