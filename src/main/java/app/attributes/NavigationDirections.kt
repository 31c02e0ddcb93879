/*
 * Builds the NavDirections objects that a NavController follows to reach the app's global
 * destinations. Callers use only the companion object's factories. Destinations that need no input
 * get an ActionOnlyNavDirections holding just an action id. The rest get a private nested class
 * that keeps the passed context model, plus a view model name for the onboarding and subdivision
 * actions, and packs them into a fresh Bundle whenever its arguments are read. Each nested class
 * ties one action id to one model type, and equals and hashCode rest on the held values, so
 * directions built from equal inputs compare equal.
 */
package app.attributes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.models.navigation.CameraScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.ConsentWebContextModel
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenContextModel
import com.jalnenor.scoutingapp.models.navigation.InfoDialogContextModel
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.screen.dialog.confirmation.model.ConfirmationDialogContextModel
import com.jalnenor.scoutingapp.usecase.authentication.linking.AccountLinkingContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import java.io.Serializable

/**
 * Holds no instance state and is never built by the shown code; the nested classes are private, so
 * the companion factories are the only way to obtain their instances, and always as the
 * NavDirections interface.
 */
class NavigationDirections {
    /**
     * Holds one ContentDescriptionContextModel and sends it, under the key "contextModel", with
     * the California consent global action; the other single-model classes below follow this same
     * layout.
     */
    private class CaliforniaConsentAction(
        private val contextModel: ContentDescriptionContextModel
    ) : NavDirections {
        /**
         * A getter that returns the same resource id on every read; the navigation component
         * resolves it against the global actions of the navigation graph.
         */
        override val actionId
            get() = R.id.action_global_californiaConsentFragment

        /**
         * Builds a new Bundle on every read, so a caller that edits the returned Bundle does not
         * change what the next read returns.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test runs on the declared class ContentDescriptionContextModel, not on the
                // runtime object, so the branch is the same for every instance; when a type
                // implements both interfaces, Parcelable wins because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(ContentDescriptionContextModel::class.java)) {
                    // The cast cannot fail, since the check above proved the declared type is
                    // Parcelable; the key string is what the destination must look up to read the
                    // model back.
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContentDescriptionContextModel::class.java)) {
                    // Reached only when the declared type is not Parcelable but is Serializable;
                    // the model is then stored through Java serialization under the same key.
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    // This runs when arguments are read, typically at navigate time, not when the
                    // factory builds the action, so construction succeeds even for a model type
                    // that cannot go into a Bundle.
                    throw UnsupportedOperationException(ContentDescriptionContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality covers only the held model and the class; the action id is a constant per
         * class, so matching classes already implies matching ids.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class is final by default and private, so passing this is check means other is
            // exactly a CaliforniaConsentAction.
            if (other == null || other !is CaliforniaConsentAction) return false

            // Relies on the model's own equals; if that type keeps identity equality, two actions
            // built from separate but identical-looking models compare unequal.
            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        /**
         * Equal to the model's hash code alone, which keeps it consistent with equals, since
         * equals compares only the model; for example, a model hashing to 42 gives an action hash
         * of 42.
         */
        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        /**
         * Used for logs and debugging; the model part comes from the model's own toString.
         */
        override fun toString(): String {
            return "ActionGlobalCaliforniaConsentFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Carries an AccountLinkingContextModel to the account linking destination; the Bundle key,
     * the Parcelable-then-Serializable choice and the equality rules match
     * CaliforniaConsentAction.
     */
    private class AccountLinkingAction(
        private val contextModel: AccountLinkingContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_accountLinkingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As above, the branch is fixed by the declared AccountLinkingContextModel type;
                // an unsupported type throws only once arguments are read.
                if (Parcelable::class.java.isAssignableFrom(AccountLinkingContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountLinkingContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountLinkingContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is AccountLinkingAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalAccountLinkingFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Carries a ConfirmationDialogContextModel to the confirmation dialog destination, stored
     * under "contextModel" in the same way as the other single-model actions.
     */
    private class ConfirmationDialogAction(
        private val contextModel: ConfirmationDialogContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_confirmationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ConfirmationDialogContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmationDialogContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfirmationDialogContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another ConfirmationDialogAction can be equal; an action of a different class
            // holding an equal model is never equal to this one.
            if (other == null || other !is ConfirmationDialogAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalConfirmationDialogFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Carries a ConsentWebContextModel to the consent web destination; the model alone decides
     * equality and hash.
     */
    private class ConsentWebAction(
        private val contextModel: ConsentWebContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_consentWebFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If ConsentWebContextModel implements neither interface, navigating with this
                // action throws UnsupportedOperationException rather than sending an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(ConsentWebContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentWebContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsentWebContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ConsentWebAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalConsentWebFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Carries a CameraScreenContextModel with the scouting global action; the model type and the
     * action id are the only things that differ from the other single-model actions.
     */
    private class ScoutingAction(
        private val contextModel: CameraScreenContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_scouting

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CameraScreenContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraScreenContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CameraScreenContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ScoutingAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalScouting(contextModel=$contextModel)"
        }
    }

    /**
     * Carries a BaseConsentsContextModel to the consents popup destination.
     */
    private class ConsentsPopupAction(
        private val contextModel: BaseConsentsContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_consentsPopupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at BaseConsentsContextModel itself, so any concrete model passed
                // in is stored through the branch that the base type selects; a Parcelable
                // subclass of a base type that is neither would still reach the throw.
                if (Parcelable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BaseConsentsContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(BaseConsentsContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ConsentsPopupAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalConsentsPopupFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Unlike most actions here, this one holds two values: the subdivision model and a view model
     * name string, both sent in the Bundle and both part of equality.
     */
    private class SelectSubdivisionAction(
        private val contextModel: SelectSubdivisionViewModel.Model,
        private val viewModelName: String
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_selectSubdivisionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The model is stored first under "contextModel" by the same declared-type test;
                // if that test throws, viewModelName is never added.
                if (Parcelable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectSubdivisionViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectSubdivisionViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Stored as a plain string under its own key; the parameter type is non-null, so
                // an empty name is stored as is and null cannot reach here.
                result.putString("viewModelName", this.viewModelName)
                return result
            }

        /**
         * Both fields must match for two actions to be equal; the model is compared first, and the
         * name is checked only when the models are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is SelectSubdivisionAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            if (this.viewModelName != other.viewModelName) {
                return false
            }
            return true
        }

        /**
         * Combines the two fields in the usual way, multiplying by 31 and adding the name's hash;
         * for example, a model hash of 2 and a name hash of 5 give 31 * 2 + 5 = 67, and larger
         * values wrap around silently in Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            result = 31 * result + viewModelName.hashCode()
            return result
        }

        /**
         * Lists both fields, so a log line shows which view model name went with the model.
         */
        override fun toString(): String {
            return "ActionGlobalSelectSubdivisionFragment(contextModel=$contextModel, viewModelName=$viewModelName)"
        }
    }

    /**
     * Carries an InfoDialogContextModel to the info dialog destination, stored under
     * "contextModel".
     */
    private class InfoDialogAction(
        private val contextModel: InfoDialogContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_infoDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InfoDialogContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InfoDialogContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(InfoDialogContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // As with the other actions, this is check ties equality to this exact class, not just
            // to an equal model.
            if (other == null || other !is InfoDialogAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalInfoDialogFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Carries an ImageFullscreenContextModel to the fullscreen image destination; the model alone
     * decides equality.
     */
    private class ImageFullscreenAction(
        private val contextModel: ImageFullscreenContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_imageFullscreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch taken depends only on the declared ImageFullscreenContextModel type,
                // so every instance of this action serializes its model the same way.
                if (Parcelable::class.java.isAssignableFrom(ImageFullscreenContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ImageFullscreenContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ImageFullscreenContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ImageFullscreenAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalImageFullscreenFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Has the same two-value layout as SelectSubdivisionAction, but holds a
     * SelectCountryViewModel.Model and uses the onboarding global action.
     */
    private class OnboardingAction(
        private val contextModel: SelectCountryViewModel.Model,
        private val viewModelName: String
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_onboarding

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If this check or the Serializable one fails, the throw happens before
                // viewModelName is written, so no partial Bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectCountryViewModel.Model::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectCountryViewModel.Model::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The name goes under "viewModelName", the same key SelectSubdivisionAction uses,
                // so a reader of either destination's arguments can look it up the same way.
                result.putString("viewModelName", this.viewModelName)
                return result
            }

        /**
         * Equality requires the same class, an equal model and an equal name string, in that
         * order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is OnboardingAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            if (this.viewModelName != other.viewModelName) {
                return false
            }
            return true
        }

        /**
         * Uses the same 31-based mixing as SelectSubdivisionAction; an instance of each built from
         * models and names with equal hashes will collide in hash, but they stay unequal because
         * of the class check.
         */
        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            result = 31 * result + viewModelName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalOnboarding(contextModel=$contextModel, viewModelName=$viewModelName)"
        }
    }

    /**
     * This class shares PhotoBucketScreenContextModel with SyteLixOverviewPoiDetailsAction. Only
     * the class and the action id tell the two apart.
     */
    private class DiseaseIdentificationPoiDetailsAction(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        /**
         * This id is the only thing, besides the class, that sends an equal
         * PhotoBucketScreenContextModel to a different destination than the SyteLix action.
         */
        override val actionId
            get() = R.id.action_global_diseaseIdentificationPoiDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Because of the is check, this action and a SyteLixOverviewPoiDetailsAction holding an
         * equal model are not equal, even though their Bundles have identical contents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is DiseaseIdentificationPoiDetailsAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        /**
         * Matches the hash of a SyteLixOverviewPoiDetailsAction with an equal model, which only
         * causes a hash collision, since equals still keeps them apart.
         */
        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalDiseaseIdentificationPoiDetailsFragment(contextModel=$contextModel)"
        }
    }

    /**
     * Sends a PhotoBucketScreenContextModel to the SyteLix overview POI details destination, with
     * a Bundle laid out exactly as in DiseaseIdentificationPoiDetailsAction.
     */
    private class SyteLixOverviewPoiDetailsAction(
        private val contextModel: PhotoBucketScreenContextModel
    ) : NavDirections {
        override val actionId
            get() = R.id.action_global_syteLixOverviewPoiDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    result.putParcelable("contextModel", this.contextModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoBucketScreenContextModel::class.java)) {
                    result.putSerializable("contextModel", this.contextModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PhotoBucketScreenContextModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another SyteLixOverviewPoiDetailsAction can be equal; the disease
            // identification action with the same model is rejected here.
            if (other == null || other !is SyteLixOverviewPoiDetailsAction) return false

            if (this.contextModel != other.contextModel) {
                return false
            }
            return true
        }

        /**
         * Depends only on the model, so a model whose hash changes after the action is stored in a
         * hash-based collection would leave the action filed under a stale hash.
         */
        override fun hashCode(): Int {
            var result = contextModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalSyteLixOverviewPoiDetailsFragment(contextModel=$contextModel)"
        }
    }

    // Factory methods for the global navigation actions
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument Bundle, and
         * two instances with the same id are equal; these factories fit destinations that read no
         * arguments.
         */
        fun backToResults(): NavDirections = ActionOnlyNavDirections(R.id.action_global_backToResults)

        /**
         * Each call builds a new instance, but since equality rests on the action id, repeated
         * calls give equal directions.
         */
        fun countryConfirmation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_countryConfirmationFragment)

        fun landing(): NavDirections = ActionOnlyNavDirections(R.id.action_global_landingFragment)

        fun jalveFen(): NavDirections = ActionOnlyNavDirections(R.id.action_global_jalveFenFragment)

        fun professions(): NavDirections = ActionOnlyNavDirections(R.id.action_global_professionsFragment)

        fun radar(): NavDirections = ActionOnlyNavDirections(R.id.action_global_radarFragment)

        fun selectCrop(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selectCropFragment)

        fun start(): NavDirections = ActionOnlyNavDirections(R.id.action_global_startFragment)

        fun updatedApp(): NavDirections = ActionOnlyNavDirections(R.id.action_global_updatedAppFragment)

        /**
         * Back and up are sent as graph actions like any other, so what they do depends entirely
         * on how the navigation graph defines these ids.
         */
        fun navigateBack(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navigateBack)

        fun navigateUp(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navigateUp)

        /**
         * Every factory from here on wraps its inputs in one of the private classes above and
         * returns it as NavDirections, so callers cannot read the stored model back except through
         * the Bundle.
         */
        fun californiaConsent(contextModel: ContentDescriptionContextModel): NavDirections =
                CaliforniaConsentAction(contextModel)

        /**
         * No checks are made on the model here; an unsupported model type only shows up later, as
         * a throw when the arguments are read.
         */
        fun accountLinking(contextModel: AccountLinkingContextModel): NavDirections =
                AccountLinkingAction(contextModel)

        fun confirmationDialog(contextModel: ConfirmationDialogContextModel): NavDirections =
                ConfirmationDialogAction(contextModel)

        fun consentWeb(contextModel: ConsentWebContextModel): NavDirections =
                ConsentWebAction(contextModel)

        /**
         * Pairs the camera screen model with the scouting global action; the destination reads it
         * under "contextModel".
         */
        fun scouting(contextModel: CameraScreenContextModel): NavDirections =
                ScoutingAction(contextModel)

        fun consentsPopup(contextModel: BaseConsentsContextModel): NavDirections =
            ConsentsPopupAction(contextModel)

        /**
         * The viewModelName passed here is sent as is in the Bundle and takes part in equality, so
         * two calls that differ only in the name give unequal directions.
         */
        fun selectSubdivision(
            contextModel: SelectSubdivisionViewModel.Model,
            viewModelName: String
        ): NavDirections = SelectSubdivisionAction(contextModel, viewModelName)

        fun infoDialog(contextModel: InfoDialogContextModel): NavDirections =
                InfoDialogAction(contextModel)

        fun imageFullscreen(contextModel: ImageFullscreenContextModel): NavDirections =
                ImageFullscreenAction(contextModel)

        /**
         * Onboarding takes the country model and a name string, mirroring selectSubdivision, and
         * its Bundle uses the same two keys.
         */
        fun onboarding(
            contextModel: SelectCountryViewModel.Model,
            viewModelName: String
        ): NavDirections = OnboardingAction(contextModel, viewModelName)

        /**
         * This factory and syteLixOverviewPoiDetails accept the same model type. Choosing one or
         * the other is what picks the destination.
         */
        fun diseaseIdentificationPoiDetails(contextModel: PhotoBucketScreenContextModel):
                NavDirections = DiseaseIdentificationPoiDetailsAction(contextModel)

        /**
         * Picks the SyteLix overview POI details action id for the same model type that
         * diseaseIdentificationPoiDetails accepts; swapping the two calls changes the destination
         * without any type error.
         */
        fun syteLixOverviewPoiDetails(contextModel: PhotoBucketScreenContextModel):
                NavDirections = SyteLixOverviewPoiDetailsAction(contextModel)
    }
}
