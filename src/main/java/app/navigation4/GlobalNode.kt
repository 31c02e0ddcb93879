/*
 * Defines the global navigation node and the actions that leave it. Each action pairs a
 * Destination2 with a route built from NavigationDirections, and some also carry
 * NavigationOptions. Singleton actions hold no state, while data-class actions hold the arguments
 * that their route wraps into a context model. StartNodeResolver and RetakePhotoNode pick an
 * action at run time from user settings, the component provider and the country migration manager.
 * Every BaseNavAction here, and GlobalNode itself, is Parcelable: a singleton writes one marker
 * int that its creator reads and discards before returning the same object, and a data class
 * writes its fields in an order its creator must read back unchanged.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.CameraScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentWebContextModel
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenContextModel
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.authentication.linking.AccountLinkingContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import app.attributes.NavigationDirections
import app.factory.session.Country
import app.repository.UserSettings
import app.sync.CountryMigrationManager
import navigation.NavAction
import navigation.NavAction.BaseNavAction
import navigation.NavAction.NodeQuery
import navigation.NavAction.OptionsNavAction
import navigation.NavigationOptions

/**
 * Singleton whose id is the global navigation node resource. Restoring it from a parcel returns
 * this same object, so identity checks against GlobalNode still hold after a save and restore.
 */
object GlobalNode : Destination2, Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<GlobalNode> = object : Parcelable.Creator<GlobalNode> {
        override fun createFromParcel(parcel: Parcel): GlobalNode {
            // The marker int is read only to move the parcel position past what writeToParcel
            // wrote. Its value is never inspected.
            parcel.readInt()
            // Returns the existing singleton instead of building one, so there is no state to
            // restore.
            return GlobalNode
        }

        override fun newArray(size: Int): Array<GlobalNode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero because no file descriptors are written, here or in any other action in this file.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes exactly one int. createFromParcel must consume exactly one int, or the fields
        // that follow in a shared parcel would be misread.
        parcel.writeInt(1)
    }

    /**
     * Action to country selection. Its route passes a fresh default SelectCountryViewModel.Model
     * together with the tag "onboarding".
     */
    object CountrySelectionNode : BaseNavAction<Destination2, SelectCountryDestination>(SelectCountryDestination), Parcelable {
        /**
         * This is a getter, not a stored value, so each read builds a new NavDirections with a new
         * model.
         */
        override val route: NavDirections get() {
            return NavigationDirections.onboarding(
                    SelectCountryViewModel.Model(), "onboarding")
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Uses the same one-int marker protocol as GlobalNode: read the int, discard it, return
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelectionNode> = object : Parcelable.Creator<CountrySelectionNode> {
            override fun createFromParcel(parcel: Parcel): CountrySelectionNode {
                parcel.readInt()
                return CountrySelectionNode
            }

            override fun newArray(size: Int): Array<CountrySelectionNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Action to the consent web page. url and consentName are required, and either consent model
     * may be absent. Each optional model travels as a presence flag followed by its own data.
     */
    data class ToWebConsent(
        private val url: String,
        private val consentName: String,
        private val targetConsent: SingleConsentDomainModel? = null,
        private val allConsents: MultiConsentsDomainModel? = null,
    ): BaseNavAction<Destination2, ConsentWebDestination>(ConsentWebDestination), Parcelable {
        override val route: NavDirections get() {
            // All four fields go into ConsentWebContextModel unchanged, nulls included. No
            // defaulting happens here.
            return NavigationDirections.consentWeb(ConsentWebContextModel(url, consentName, targetConsent, allConsents))
        }

        override fun describeContents(): Int = 0

        /**
         * Layout is url, consentName, then for each optional model an int flag followed by that
         * model's data. The flag is 1 when the model is present and 0 when it is absent. Example:
         * a targetConsent with no allConsents writes url, name, 1, the target's data, 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            out.writeString(consentName)

            // The elvis branch runs only when targetConsent is null, because let returns Unit
            // (non-null) otherwise. So exactly one flag is written per field.
            targetConsent?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)

            allConsents?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<ToWebConsent> {
            override fun createFromParcel(parcel: Parcel): ToWebConsent? {
                // Arguments are evaluated left to right, so the reads follow writeToParcel's
                // order, and reordering the parameters would misread the parcel. Each flag is read
                // just before its model, and a non-zero flag means present. The models are written
                // with their own writeToParcel and no class name, so they are read directly
                // through their creators.
                return ToWebConsent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) SingleConsentDomainModel.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<MultiConsentsDomainModel>().createFromParcel(parcel) else null,
                )
            }

            override fun newArray(size: Int): Array<ToWebConsent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Action to the California consent screen. Its three strings go into
     * ContentDescriptionContextModel in constructor order.
     */
    data class ToCCPA(
            private val consentName: String,
            private val consentDescription: String,
            private val countryCode: String) : BaseNavAction<Destination2, CaliforniaConsentDestination>(CaliforniaConsentDestination), Parcelable {


        override val route: NavDirections get() {
            return NavigationDirections.californiaConsent(ContentDescriptionContextModel(consentName, consentDescription, countryCode))
        }

        override fun describeContents(): Int = 0

        /**
         * Writes three strings in constructor order, and the creator reads them back positionally.
         * All three properties are non-null, so the !! reads never meet a null written here.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(consentName)
            out.writeString(consentDescription)
            out.writeString(countryCode)
        }

        companion object CREATOR : Parcelable.Creator<ToCCPA> {
            override fun createFromParcel(parcel: Parcel): ToCCPA? {
                return ToCCPA(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ToCCPA?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The web consent screen under the name the consent view models use: [title] is shown as the
     * consent's name.
     */
    fun WebConsentNode(
        url: String,
        title: String,
        consentModel: SingleConsentDomainModel? = null,
        consentsModel: MultiConsentsDomainModel? = null,
    ): ToWebConsent = ToWebConsent(url, title, consentModel, consentsModel)

    /**
     * The California (CCPA) consent screen under the name its callers use.
     */
    fun CcpaConsentNode(title: String, description: String, countryCode: String): ToCCPA =
        ToCCPA(title, description, countryCode)

    /**
     * Action to account linking. It carries the email and the registration token into
     * AccountLinkingContextModel.
     */
    data class ToAccountLinking(
        private val userEmail: String,
        private val regToken: String,
    ): BaseNavAction<Destination2, AccountLinkingDestination>(AccountLinkingDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.accountLinking(AccountLinkingContextModel(userEmail, regToken))
        }

        override fun describeContents(): Int = 0

        // Writes the email first and the token second. Both are strings read by position, so
        // changing the order on only one side would silently swap the values.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userEmail)
            out.writeString(regToken)
        }

        companion object CREATOR : Parcelable.Creator<ToAccountLinking> {
            override fun createFromParcel(parcel: Parcel): ToAccountLinking? {
                return ToAccountLinking(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ToAccountLinking?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not a route itself. It is an OptionsNavAction that holds the trip and component until
     * resolveNode turns them into a concrete action, based on what the provider currently offers.
     */
    data class RetakePhotoNode (
            private val tripId: Long?,
            private val component: Component
    ): OptionsNavAction<Destination2> {

        /**
         * Any non-empty component list, even one holding only Component.NONE, leads to the
         * scouting camera with this tripId and component. An empty list leads to the jalveFen
         * fallback. StartNodeResolver, by contrast, treats a list of only NONE like an empty one.
         */
        fun resolveNode(componentProvider: ComponentProvider): NavAction<*> {
            return if (componentProvider.availableComponents.isNotEmpty()) {
                ScoutingDirection(tripId, component)
            } else {
                FallbackScoutingNode
            }
        }

        /**
         * Private, so it can only be obtained through resolveNode. Its defaults are a null trip
         * and Component.UNDEFINED.
         */
        private data class ScoutingDirection(
                private val tripId: Long? = null,
                private val component: Component = Component.UNDEFINED
        ) : BaseNavAction<Destination2, ScoutingDestination>(ScoutingDestination), Parcelable {

            /**
             * The trip id reaches CameraScreenContextModel exactly as held, null included.
             */
            override val route: NavDirections get() = NavigationDirections.scouting(CameraScreenContextModel(tripId, component))

            override fun describeContents(): Int = 0

            /**
             * A flag int precedes the nullable Long. A null trip writes 0; tripId 42 writes 1 then
             * 42. The component follows through writeParcelable, which also records its class
             * name.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (tripId != null) {
                    out.writeInt(1)
                    out.writeLong(tripId)
                } else {
                    out.writeInt(0)
                }

                out.writeParcelable(component, flags)
            }

            companion object CREATOR : Parcelable.Creator<ScoutingDirection> {
                /**
                 * Reads the flag, reads the long only when the flag is non-zero, then reads the
                 * component with this class's loader. The component is non-null when written, so
                 * the !! matches what writeToParcel produced.
                 */
                override fun createFromParcel(parcel: Parcel): ScoutingDirection? {
                    return ScoutingDirection(
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readParcelable(ScoutingDirection::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<ScoutingDirection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Private fallback that resolveNode returns when no components are available. It routes to
         * jalveFen with no arguments.
         */
        private object FallbackScoutingNode: BaseNavAction<Destination2, JalveFenDestination>(JalveFenDestination), Parcelable {

            override val route: NavDirections get() = NavigationDirections.jalveFen()

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FallbackScoutingNode> = object : Parcelable.Creator<FallbackScoutingNode> {
                override fun createFromParcel(parcel: Parcel): FallbackScoutingNode {
                    parcel.readInt()
                    return FallbackScoutingNode
                }

                override fun newArray(size: Int): Array<FallbackScoutingNode?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Chooses the first screen from stored settings through a chain of checks. The first check
     * that matches decides the result, so the order of the branches is the priority order.
     */
    object StartNodeResolver : OptionsNavAction<Destination2> {

        /**
         * Later sources are consulted only when the earlier checks pass:
         * isCountryMigrationRequired and availableComponents are read only once subdivision, crops
         * and profession are all settled. Example: no subdivision needed, crops selected,
         * profession set and no migration, with components [NONE], gives ScoutingStartNode.
         */
        fun resolveStartNode(
                userSettingsRepository: UserSettings,
                componentProvider: ComponentProvider,
                countryMigrationManager: CountryMigrationManager
        ): NavAction<*> {
            // needToSelectSubdivision being true takes priority over every later check, including a missing
            // profession or a pending country migration.
            return if (userSettingsRepository.needToSelectSubdivision)
                // This is the public SubdivisionPopupNode declared further down, not a private
                // resolver node.
                SubdivisionPopupNode
            else if (!userSettingsRepository.cropsSelected)
                // Reached when no subdivision is needed and no crops are selected, whatever the profession
                // or migration state.
                ProfileNode
            else if (userSettingsRepository.profession == null) {
                // Crops are selected but the profession is null, so the professions screen comes
                // next through TermsNode.
                TermsNode
            } else if (countryMigrationManager.isCountryMigrationRequired()) {
                // Leads to country confirmation, and only after subdivision, crops and profession
                // all pass.
                PopupStartNode
            } else {
                // Read once into a local so the emptiness, size and contains checks all see the
                // same collection.
                val availableComponents = componentProvider.availableComponents

                // Without any usable component the POI results are shown instead of the camera
                if (availableComponents.isEmpty() || (availableComponents.size == 1 && availableComponents.contains(Component.NONE))) {
                    ScoutingStartNode
                } else {
                    CameraStartNode
                }
            }
        }

        /**
         * Private to the resolver. It routes to country confirmation with no arguments and no
         * options.
         */
        private object PopupStartNode: BaseNavAction<Destination2, CountryConfirmationDestination>(CountryConfirmationDestination), Parcelable {

            override val route: NavDirections get() {
                return NavigationDirections.countryConfirmation()
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PopupStartNode> = object : Parcelable.Creator<PopupStartNode> {
                override fun createFromParcel(parcel: Parcel): PopupStartNode {
                    parcel.readInt()
                    return PopupStartNode
                }

                override fun newArray(size: Int): Array<PopupStartNode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Routes to jalveFen with no arguments. It sets no options, so unlike CameraStartNode it
         * leaves the back stack as it is.
         */
        private object ScoutingStartNode: BaseNavAction<Destination2, JalveFenDestination>(JalveFenDestination), Parcelable {
            override val route: NavDirections get() = NavigationDirections.jalveFen()

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ScoutingStartNode> = object : Parcelable.Creator<ScoutingStartNode> {
                override fun createFromParcel(parcel: Parcel): ScoutingStartNode {
                    parcel.readInt()
                    return ScoutingStartNode
                }

                override fun newArray(size: Int): Array<ScoutingStartNode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Routes to the scouting camera with a CameraScreenContextModel built only from its own
         * defaults, so no trip or component is passed here.
         */
        private object CameraStartNode: BaseNavAction<Destination2, ScoutingDestination>(ScoutingDestination), Parcelable {
            override val route: NavDirections get() = NavigationDirections.scouting(CameraScreenContextModel())

            /** The camera home ends the onboarding: every screen below it (start, language, intro, country, crops, ...) leaves the stack. */
            override val options get() = NavigationOptions(popUpTo = R.id.navigation_node_global)

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CameraStartNode> = object : Parcelable.Creator<CameraStartNode> {
                override fun createFromParcel(parcel: Parcel): CameraStartNode {
                    parcel.readInt()
                    return CameraStartNode
                }

                override fun newArray(size: Int): Array<CameraStartNode?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same destination as ScoutingStartNode, but routed through backToResults() instead of jalveFen().
     */
    object HomeNode: BaseNavAction<Destination2, JalveFenDestination>(JalveFenDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.backToResults()
        }

        override fun describeContents(): Int = 0

        /**
         * Uses the same single marker int as every singleton here, and its creator discards it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeNode> = object : Parcelable.Creator<HomeNode> {
            override fun createFromParcel(parcel: Parcel): HomeNode {
                parcel.readInt()
                return HomeNode
            }

            override fun newArray(size: Int): Array<HomeNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to StartDestination through start(), with no arguments.
     */
    object ReportNode: BaseNavAction<Destination2, StartDestination>(StartDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.start()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReportNode> = object : Parcelable.Creator<ReportNode> {
            override fun createFromParcel(parcel: Parcel): ReportNode {
                parcel.readInt()
                return ReportNode
            }

            override fun newArray(size: Int): Array<ReportNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to crop selection through selectCrop(). StartNodeResolver returns it when no
     * subdivision is needed and no crops are selected.
     */
    object ProfileNode: BaseNavAction<Destination2, SelectCropDestination>(SelectCropDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.selectCrop()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileNode> = object : Parcelable.Creator<ProfileNode> {
            override fun createFromParcel(parcel: Parcel): ProfileNode {
                parcel.readInt()
                return ProfileNode
            }

            override fun newArray(size: Int): Array<ProfileNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to UpdatedAppDestination through updatedApp(), with no arguments.
     */
    object SettingsNode: BaseNavAction<Destination2, UpdatedAppDestination>(UpdatedAppDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.updatedApp()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsNode> = object : Parcelable.Creator<SettingsNode> {
            override fun createFromParcel(parcel: Parcel): SettingsNode {
                parcel.readInt()
                return SettingsNode
            }

            override fun newArray(size: Int): Array<SettingsNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to LandingDestination through landing(), with no arguments.
     */
    object HelpNode: BaseNavAction<Destination2, LandingDestination>(LandingDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.landing()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HelpNode> = object : Parcelable.Creator<HelpNode> {
            override fun createFromParcel(parcel: Parcel): HelpNode {
                parcel.readInt()
                return HelpNode
            }

            override fun newArray(size: Int): Array<HelpNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to the professions screen. StartNodeResolver returns it when crops are selected but
     * the profession is null.
     */
    object TermsNode: BaseNavAction<Destination2, ProfessionsDestination>(ProfessionsDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.professions()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermsNode> = object : Parcelable.Creator<TermsNode> {
            override fun createFromParcel(parcel: Parcel): TermsNode {
                parcel.readInt()
                return TermsNode
            }

            override fun newArray(size: Int): Array<TermsNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to RadarDestination through radar(), with no arguments.
     */
    object PrivacyNode: BaseNavAction<Destination2, RadarDestination>(RadarDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.radar()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyNode> = object : Parcelable.Creator<PrivacyNode> {
            override fun createFromParcel(parcel: Parcel): PrivacyNode {
                parcel.readInt()
                return PrivacyNode
            }

            override fun newArray(size: Int): Array<PrivacyNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Subdivision selection, also marked as a NodeQuery. It is StartNodeResolver's
     * highest-priority result.
     */
    object SubdivisionPopupNode : BaseNavAction<Destination2, SelectSubdivisionDestination>(SelectSubdivisionDestination), NodeQuery, Parcelable {
        override val route: NavDirections get() {
            // Country.getDefault() runs on each read of route, so the country is taken at
            // navigation time, not when the object is created. The tag is "popup".
            return NavigationDirections.selectSubdivision(
                    SelectSubdivisionViewModel.Model(Country.getDefault()), "popup")
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubdivisionPopupNode> = object : Parcelable.Creator<SubdivisionPopupNode> {
            override fun createFromParcel(parcel: Parcel): SubdivisionPopupNode {
                parcel.readInt()
                return SubdivisionPopupNode
            }

            override fun newArray(size: Int): Array<SubdivisionPopupNode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps poiId in LocalPhotoBucketScreenContextModel, as ToSyteLixOverviewPoiDetails does;
     * only the directions and destination differ.
     */
    data class ToDiseaseRecognitionPoiDetails(
            private val poiId: Long,
    ): BaseNavAction<Destination2, DiseaseIdentificationPoiDetailsDestination>(DiseaseIdentificationPoiDetailsDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.diseaseIdentificationPoiDetails(
                    LocalPhotoBucketScreenContextModel(poiId)
            )
        }

        override fun describeContents(): Int = 0

        /**
         * Only the poi id is written. It is a non-null Long, so no presence flag is needed, and
         * the creator reads exactly one long.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
        }

        companion object CREATOR : Parcelable.Creator<ToDiseaseRecognitionPoiDetails> {
            override fun createFromParcel(parcel: Parcel): ToDiseaseRecognitionPoiDetails? {
                return ToDiseaseRecognitionPoiDetails(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ToDiseaseRecognitionPoiDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-long parcel layout and context model as ToDiseaseRecognitionPoiDetails. Only the
     * directions call and the destination differ.
     */
    data class ToSyteLixOverviewPoiDetails(
            private val poiId: Long,
    ): BaseNavAction<Destination2, SyteLixOverviewPoiDetailsDestination>(SyteLixOverviewPoiDetailsDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.syteLixOverviewPoiDetails(
                LocalPhotoBucketScreenContextModel(poiId)
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
        }

        companion object CREATOR : Parcelable.Creator<ToSyteLixOverviewPoiDetails> {
            override fun createFromParcel(parcel: Parcel): ToSyteLixOverviewPoiDetails? {
                return ToSyteLixOverviewPoiDetails(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ToSyteLixOverviewPoiDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Consents popup for one country, also a NodeQuery. It is the only action in this file that
     * overrides targetNodes.
     */
    data class ShowConsentsPopup(private val country: Country): BaseNavAction<Destination2, ConsentsPopupDestination>(ConsentsPopupDestination), NodeQuery, Parcelable {
        override val route: NavDirections get() {
            // The second context argument is null on every route this action builds.
            return NavigationDirections.consentsPopup(BaseConsentsContextModel(country, null))
        }

        /**
         * Declared in the body, so it is not part of this data class's equals, hashCode, copy or
         * parcel form. Every instance rebuilds the same set, and two popups for the same country
         * compare equal.
         */
        private val supportedDestinations: Set<Destination2> = setOf(
                CaliforniaConsentDestination,
                ConsentWebDestination,
                ProfessionsDestination,
                SelectCropDestination,
                ConsentsPopupDestination,
                StaticPageDestination,
                AppLanguageMenuDestination.instance,
                AppLanguageOnboardingDestination,
                SmsVerificationDestination,
                SelectCountryDestination,
                SelectSubdivisionDestination,
                LocationAndCropsSettingsDestination,
                ConsentsMenuCountryUpdateDestination,
        )

        /**
         * Returns the set built above. A destination not listed there is not among this action's
         * targetNodes.
         */
        override val targetNodes: Set<Destination2> get() {
            return supportedDestinations
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the country is parcelled. On restore, the constructor rebuilds
            // supportedDestinations.
            parcel.writeParcelable(country, flags)
        }

        companion object CREATOR : Parcelable.Creator<ShowConsentsPopup> {
            override fun createFromParcel(parcel: Parcel): ShowConsentsPopup {
                // The !! matches writeToParcel, which never writes a null because country is a
                // non-null property.
                return ShowConsentsPopup(parcel.readParcelable(ShowConsentsPopup::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ShowConsentsPopup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Full-screen image action carrying the photo id, the photo path and the poi id.
     */
    data class ToImageFullscreen(
        private val photoId: Long,
        private val photoPath: String,
        private val poiId: Long,
    ): BaseNavAction<Destination2, ImageFullscreenDestination>(ImageFullscreenDestination), Parcelable {
        override val route: NavDirections get() {
            return NavigationDirections.imageFullscreen(ImageFullscreenContextModel(photoId, photoPath, poiId))
        }

        override fun describeContents(): Int = 0

        /**
         * Writes long, string, long. The two longs share a type, so swapping them on one side only
         * would go unnoticed and pass the photo id as the poi id.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(photoId)
            out.writeString(photoPath)
            out.writeLong(poiId)
        }

        companion object CREATOR : Parcelable.Creator<ToImageFullscreen> {
            override fun createFromParcel(parcel: Parcel): ToImageFullscreen? {
                // Reads in write order. photoPath is non-null when written, so the !! holds for
                // parcels this class produced.
                return ToImageFullscreen(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<ToImageFullscreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The same resource id that CameraStartNode passes as popUpTo, so that option pops back to
     * this global node.
     */
    override val id: Int get() {
        return R.id.navigation_node_global
    }
}
