package app.navigation4

import androidx.navigation.NavDirections
import app.radar.map.RadarFragmentDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.navigation.PublicPhotoBucketScreenContextModel
import kotlinx.parcelize.Parcelize
import navigation.NavAction
import navigation.NavAction.WrapperNavAction
import navigation.NavAction.BaseNavAction

@Parcelize
object RadarDestination : Destination2 {
    /**
     * Ties this destination to the radar fragment's id in the navigation graph.
     */
    override val id: Int = R.id.radarFragment

    /**
     * Leads from the radar screen to the info dialog. The generic destination and the route must
     * name the same target.
     */
    @Parcelize
    object RadarMapScreen : BaseNavAction<RadarDestination, RadarInfoDialogDestination>(
        destination = RadarInfoDialogDestination,
    ) {
        override val route: NavDirections
            get() = RadarFragmentDirections.toRadarInfoDialog()
    }

    /**
     * Leads from the radar screen to the filters. Keep the route and the destination in step.
     */
    @Parcelize
    object TrapMapScreen : BaseNavAction<RadarDestination, RadarFiltersDestination>(
        destination = RadarFiltersDestination,
    ) {
        override val route: NavDirections
            get() = RadarFragmentDirections.toRadarFilters()
    }

    /**
     * Wraps one of the private actions below, chosen by component, and passes uuid through
     * unchanged. Any Component without its own branch, WEED_IDENTIFICATION included, falls through
     * to weed identification. A new component needs both a branch and a matching action class
     * here.
     */
    data class ToPoiDetails(
        val component: Component,
        val uuid: String,
    ) : WrapperNavAction<RadarDestination>() {
        // Picks the POI details action that fits the component; anything else opens weed identification.
        override val wrappedAction: NavAction<RadarDestination>
            get() = when (component) {
                Component.MULTI_WEED_IDENTIFICATION -> ToSyteLixPoiDetails(uuid)
                Component.DISEASE_IDENTIFICATION -> ToDiseaseRecognitionPoiDetails(uuid)
                Component.YELLOW_TRAP -> ToRenmeVexPoiDetails(uuid)
                Component.LEAF_DAMAGE -> ToBelteNoPoiDetails(uuid)
                Component.NITROGEN_STATUS -> ToNitrogenStatusPoiDetails(uuid)
                Component.EMERGENCE_ANALYSIS -> ToEmergenceAnalysisPoiDetails(uuid)
                // Every read of wrappedAction builds a new action object, because nothing is
                // cached.
                Component.PHEROMONE_TRAP -> ToPheromoneTrapPoiDetails(uuid)
                else -> ToDorlaLorPoiDetails(uuid)
            }

        /**
         * Private, so these actions can only be reached through ToPoiDetails.
         */
        @Parcelize
        private data class ToSyteLixPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, SyteLixIdentificationDestination>(
            destination = SyteLixIdentificationDestination,
        ) {
            /**
             * Each action puts its own fixed component into the context model, matching the branch
             * that created it.
             */
            override val route: NavDirections
                get() = RadarFragmentDirections.toSyteLixIdentification(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.MULTI_WEED_IDENTIFICATION,
                    ),
                )
        }

        @Parcelize
        private data class ToDiseaseRecognitionPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, DiseaseIdentificationDestination>(
            destination = DiseaseIdentificationDestination,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toDiseaseIdentification(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.DISEASE_IDENTIFICATION,
                    ),
                )
        }

        @Parcelize
        private data class ToRenmeVexPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, RenmeVexDestination>(
            destination = RenmeVexDestination,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toRenmeVex(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.YELLOW_TRAP,
                    ),
                )
        }

        /**
         * Pheromone traps open the legacy trap screen.
         */
        @Parcelize
        private data class ToPheromoneTrapPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, PheromoneTrapLegacyDestination>(
            destination = PheromoneTrapLegacyDestination,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toPheromoneTrapLegacy(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.PHEROMONE_TRAP,
                    ),
                )
        }

        /**
         * Leaf damage opens a context menu destination, not a details screen.
         */
        @Parcelize
        private data class ToBelteNoPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, BelteNoContextMenu>(
            destination = BelteNoContextMenu,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toBelteNoContextMenu(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.LEAF_DAMAGE,
                    ),
                )
        }

        @Parcelize
        private data class ToNitrogenStatusPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, NitrogenStatusPoiDestination>(
            destination = NitrogenStatusPoiDestination,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toNitrogenStatusPoi(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.NITROGEN_STATUS,
                    ),
                )
        }

        @Parcelize
        private data class ToEmergenceAnalysisPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, EmergenceAnalysisPoiDestination>(
            destination = EmergenceAnalysisPoiDestination,
        ) {
            override val route: NavDirections
                get() = RadarFragmentDirections.toEmergenceAnalysisPoi(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.EMERGENCE_ANALYSIS,
                    ),
                )
        }

        @Parcelize
        private data class ToDorlaLorPoiDetails(
            val uuid: String,
        ) : BaseNavAction<RadarDestination, DorlaLorDestination>(
            destination = DorlaLorDestination,
        ) {
            /**
             * The context always carries WEED_IDENTIFICATION, even when another unlisted component
             * led to this fallback.
             */
            override val route: NavDirections
                get() = RadarFragmentDirections.toDorlaLor(
                    photoBucketScreenContextModel = PublicPhotoBucketScreenContextModel(
                        uuid = uuid,
                        component = Component.WEED_IDENTIFICATION,
                    ),
                )
        }
    }
}
