package app.navigation4

import app.navigation.actions2.AboutAppFragmentDirections
import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.StaticPageContextModel
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

/**
 * Each nested action opens the same StaticPageDestination. The actions differ only in the title
 * resource and the StaticPageType they pass.
 */
@Parcelize
object AboutAppDestination : Destination2 {
    @IdRes
    override val id: Int = R.id.aboutAppFragment

    /**
     * The title resource and the page type are chosen together. Keep each pair matched when adding
     * or editing a page.
     */
    @Parcelize
    object OurMissionDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        /**
         * A getter, not a stored value, so every access builds a new StaticPageContextModel.
         * Nothing here needs to be parceled.
         */
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_mission_button_label,
                    type = StaticPageType.OUR_MISSION
                )
            )
    }

    @Parcelize
    object HowItWorksDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_works_button_label,
                    type = StaticPageType.HOW_IT_WORKS
                )
            )
    }

    /**
     * Uses the TERMS_AND_CONDITIONS type with the conditions label.
     */
    @Parcelize
    object TermsDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_conditions_button_label,
                    type = StaticPageType.TERMS_AND_CONDITIONS
                )
            )
    }

    @Parcelize
    object PrivacyDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_privacy_button_label,
                    type = StaticPageType.PRIVACY_POLICY
                )
            )
    }

    /**
     * IMPRESSUM has its own page type and label, separate from the terms and privacy pages.
     */
    @Parcelize
    object ImpressumDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_impressum_button_label,
                    type = StaticPageType.IMPRESSUM
                )
            )
    }

    /**
     * SOFTWARE_LICENSE pairs with the license label.
     */
    @Parcelize
    object LicenseDestination : BaseNavAction<AboutAppDestination, StaticPageDestination>(
        destination = StaticPageDestination,
    ) {
        override val route: NavDirections
            get() = AboutAppFragmentDirections.actionToStaticPage(
                contextModel = StaticPageContextModel(
                    title = R.string.menu_more_license_button_label,
                    type = StaticPageType.SOFTWARE_LICENSE
                )
            )
    }
}
