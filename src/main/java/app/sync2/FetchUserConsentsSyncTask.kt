package app.sync2

import android.annotation.SuppressLint
import app.consents.filter.NewUserConsentFilter
import app.errors.AppException
import app.navigation4.GlobalNode
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.support.Logger
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import navigation.NavigatorProvider
import sync.contract.SyncJob
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

/**
 * Background task that syncs the list of consents from the backend.
 *
 * Steps:
 *  1. Upload local decisions
 *  2. Fetch consents. Reset existing consents without (remote) type to their default value
 *  3. If any not accepted: Present pop up screen
 *
 * Step 1. is optional, depending on the user settings.
 */
internal class FetchUserConsentsSyncTask(
    private val consentsRepository: ConsentsRepository,
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val notAcceptedConsentsFilter: NewUserConsentFilter,
    private val adHocConsentsManager: MultiConsentsHolder,
) : SyncJob {

    /**
     * Errors raised while building the chain are logged and rethrown as AppException. Errors
     * emitted by the chain itself go to logSyncFailure and are not rethrown here.
     */
    @SuppressLint("CheckResult")
    @Throws(AppException::class)
    override fun execute() {
        try {
            fetchAndHandleConsents()
        } catch (throwable: Throwable) {
            Logger.error(1, "FetchUserConsentsSyncTask failed", throwable)
            throw AppException(throwable)
        }
    }

    /**
     * 1. Upload local changes
     * 2. Fetch consents & clean up consents database
     * 3. Prompt for not accepted types
     */
    private fun fetchAndHandleConsents() {
        // When auto upload is off, the whole task does nothing: no upload, no fetch, no cleanup
        // and no prompt.
        if (userSettingsRepository.isAutoUpload.not()) {
            return
        }
        // andThen subscribes to the fetch only after the upload completes. A failed upload skips
        // fetch, cleanup and prompt, and its error reaches logSyncFailure.
        uploadLocalDecisionsIfEnabled()
            .andThen(consentsRepository.fetchConsents())
            .flatMap { remoteModel ->
                syncRemoteConsents(remoteModel)
            }
            .flatMapCompletable(this::handleRemoteConsents)
            .subscribe(this::logSyncSuccess, this::logSyncFailure)
    }

    private fun logSyncSuccess() {
        Logger.info("FetchUserConsentsSyncTask success")
    }

    private fun logSyncFailure(throwable: Throwable) {
        Logger.error(throwable, "FetchUserConsentsSyncTask failed")
    }

    private fun uploadLocalDecisionsIfEnabled(): Completable {
        // The upload step runs only when isHelpShown is true. Otherwise it completes at once and
        // the chain goes straight to the fetch.
        return if (userSettingsRepository.isHelpShown) {
            uploadLocalDecisions()
        } else {
            Completable.complete()
        }
    }

    /**
     * Steps:
     *  - merge locally decided consents with country, language and checksum from server
     *  - update consents
     *  - clear consents upload flag on failure
     */
    @SuppressLint("CheckResult")
    private fun uploadLocalDecisions(): Completable {
        // This remote fetch is used only for merging, so the main chain fetches again after the
        // upload. firstOrError takes the current local snapshot.
        return Single.zip(
            consentsRepository.fetchConsents(),
            consentsRepository.observeConsents().firstOrError(),
            this::mergeConsents
        ).flatMapCompletable(this::uploadConsents).doOnError(this::clearConsentsUploadFlag)
    }

    /**
     * toSingleDefault passes the remote model on unchanged once the stale-consent cleanup has
     * completed.
     */
    private fun syncRemoteConsents(remoteModel: MultiConsentsDomainModel): Single<MultiConsentsDomainModel> {
        return removeStaleConsents(remoteModel)
            .toSingleDefault(remoteModel)
    }

    /**
     * Step 2 of [fetchAndHandleConsents]:
     *  - find locally available consents missing from the given remote consents model
     *  - reset them to @defaultValue
     *  - and save the changed consents
     */
    private fun removeStaleConsents(remoteModel: MultiConsentsDomainModel) =
        consentsRepository.observeConsents()
            .firstOrError()
            .map(this::consentsList)
            .zipWith(Single.just(remoteModel.consentsList), this::consentsMissingRemotely)
            .map(this::toDefaultConsents)
            .flatMapCompletable(this::uploadRemovedConsents)

    /**
     * Consents are matched by type only. For example, local A, B, C and remote A, C yield B.
     */
    private fun consentsMissingRemotely(
        local: Collection<SingleConsentDomainModel>,
        remote: Collection<SingleConsentDomainModel>
    ) = local.filter {
        remote.none { remote -> it.type == remote.type }
    }

    private fun consentsList(consentModel: MultiConsentsDomainModel) =
        consentModel.consentsList

    /**
     * Only accepted changes; every other field is copied as is.
     */
    private fun toDefaultConsents(removedConsents: List<SingleConsentDomainModel>) =
        removedConsents.map { it.copy(isAccepted = it.defaultValue) }

    private fun uploadRemovedConsents(removedConsents: List<SingleConsentDomainModel>): CompletableSource {
        val model = MultiConsentsDomainModel.create(removedConsents)
        return consentsRepository.saveConsents(model)
    }

    private fun mergeConsents(
        remoteModel: MultiConsentsDomainModel,
        localModel: MultiConsentsDomainModel
    ): MultiConsentsDomainModel {
        // Only consents with a local decision take part. Those whose type is missing remotely are
        // dropped from the upload.
        val locallyDecidedConsents = localModel.getConsentsWithLocalDecision().values
        val updatedConsentsMap = mutableMapOf<String, SingleConsentDomainModel>()

        locallyDecidedConsents.forEach { localConsent ->
            val remoteConsent = remoteModel.consentsMap[localConsent.type]
            if (remoteConsent != null) {
                // The local decision is kept, while country, language and checksum come from the
                // server's copy of the same type.
                updatedConsentsMap[remoteConsent.type] = localConsent.copy(
                    country = remoteConsent.country,
                    language = remoteConsent.language,
                    checksum = remoteConsent.checksum
                )
            }
        }
        // The map replaces the local consents entirely and is keyed by type, so each type appears
        // at most once.
        return localModel.copy(consents = updatedConsentsMap)
    }

    private fun uploadConsents(mergedModel: MultiConsentsDomainModel): CompletableSource {
        // With no matched local decisions, no update request is sent.
        return if (mergedModel.consentsList.isNotEmpty()) {
            consentsRepository.updateConsents(mergedModel)
        } else {
            Completable.complete()
        }
    }

    /**
     * The throwable is not used, and doOnError still passes the error on after this flag is
     * cleared.
     */
    private fun clearConsentsUploadFlag(throwable: Throwable) {
        userSettingsRepository.setShowHints(false)
    }

    /**
     * Step 3 of [fetchAndHandleConsents]: Prompt for not accepted types
     * - the check whether not accepted consents exist.
     * - if yes, open screen.
     * - if not, reset ad hoc consents manager and save the consents.
     */
    private fun handleRemoteConsents(remoteModel: MultiConsentsDomainModel): CompletableSource {
        return promptForNotAccepted(remoteModel)
    }

    private fun promptForNotAccepted(remoteModel: MultiConsentsDomainModel): Completable {
        // The full remote model is used below, not only the not-accepted consents.
        val notAccepted = notAcceptedConsentsFilter.filter(remoteModel.consentsList)
        if (notAccepted.isNotEmpty()) {
            // fromAction defers opening the screen until subscription. On this branch the remote
            // consents are not saved.
            return Completable.fromAction {
                openConsentsScreen(remoteModel)
            }
        } else {
            // With nothing left to accept, the ad hoc model is cleared and the remote consents are
            // saved directly.
            adHocConsentsManager.setModel(null)
            return consentsRepository.saveConsents(remoteModel)
        }
    }

    private fun openConsentsScreen(remoteModel: MultiConsentsDomainModel) {
        // The holder is set before navigating, so it already holds the model when the popup node
        // is opened.
        adHocConsentsManager.setModel(remoteModel)
        navigation
            .createNavigator(GlobalNode)
            .navigate(GlobalNode.ShowConsentsPopup(userSettingsRepository.userProfile))
    }
}
