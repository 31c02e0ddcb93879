/*
 * Holds the chosen Profession as LiveData and, on save, enqueues it for upload, writes it to local
 * user settings and then navigates to the start node. setProfession posts a selection from any
 * thread. saveChecked saves the latest posted value, and resetProfession saves NOTHING directly.
 * Both go through saveProfession, which keeps a single Disposable, so a new save cancels one still
 * pending, and onCleared disposes it.
 */
package app.recommendation.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnenor.scoutingapp.models.enums.Profession
import app.navigation4.GlobalNode
import app.navigation4.ProfessionsDestination
import navigation.NavigatorProvider
import app.repository.UserSettings
import app.core.resources.ErrorRethrower
import app.core.resources.SchedulerProvider
import app.support.Logger
import app.sync2.AccountUpdateQueue
import app.viewmodel.base.BaseFlowViewModel
import io.reactivex.disposables.Disposable

class ProfessionViewModel(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val uploadableSettingsRepository: AccountUpdateQueue,
    private val schedulerProvider: SchedulerProvider,
) : BaseFlowViewModel() {
    private val professionNavigator = navigation.createNavigator(ProfessionsDestination)
    private val _profession = MutableLiveData<Profession>()
    val profession: LiveData<Profession> = _profession
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun saveChecked() {
        // If no profession was ever set, this saves NOTHING, the same as resetProfession.
        val profession = _profession.value ?: Profession.NOTHING
        saveProfession(profession)
    }

    fun setProfession(profession: Profession) {
        _profession.postValue(profession)
    }

    fun resetProfession() = saveProfession(Profession.NOTHING)

    private fun saveProfession(profession: Profession) {
        // Cancelling the previous chain means only the latest save can write the setting and
        // navigate.
        disposable?.dispose()
        // doOnError logs first, then onErrorComplete turns the failure into completion, so the
        // local write and navigation still run when enqueueing fails.
        disposable = uploadableSettingsRepository.enqueueProfession(profession)
            .subscribeOn(schedulerProvider.io2())
            .doOnError { Logger.d(1, "Failed to enqueue profession. No storage available?", it.cause) }
            .onErrorComplete()
            .doOnComplete {
                // Runs only once the enqueue has completed or its error was swallowed.
                userSettingsRepository.profession = profession
            }
            .subscribe(
                {
                    professionNavigator.navigate(GlobalNode.StartNodeResolver)
                },
                {
                    // Only errors raised after onErrorComplete reach here, such as one thrown by
                    // the settings write in doOnComplete.
                    ErrorRethrower(it)
                })
    }
}
