/*
 * Backs a dialog for choosing a start and end date, seeded from a DatePickerDialogContextModel
 * held in saved state. The two DatePicker listeners feed onFromDateSelected and onToDateSelected.
 * These keep both dates at or before today and in order, then update the picked-date and label
 * fields the layout binds. selectPicker switches which picker is visible. fromDate and toDate hold
 * the current range, which onConfirm emits as an Ok action, while onCancel emits Cancelled.
 */
package app.ui.datepicker

import android.widget.DatePicker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.navigation4.RadarFilterDatePickerDestination
import app.navigation4.RadarFilterDatePickerDestination.RadarFilterDatePickerAction
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.DatePickerDialogContextModel
import app.events.EventLiveData
import locale.LocaleProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class DatePickerViewModel(
    private val localeProvider: LocaleProvider,
    private val resourceProvider: ResourceProvider,
    private val savedState: SavedStateHandle
) : BaseFlowViewModel() {
    enum class DatePickerField {
        START_DATE, END_DATE
    }

    private val dialogContext: ContextViewModel<DatePickerDialogContextModel> =
        createContextModelState(savedState)

    val events = EventLiveData<RadarFilterDatePickerDestination.RadarFilterDatePickerAction>()

    private val dateFormatter = lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(localeProvider.locale)
    }

    val pickerState = ObservableField(DatePickerField.START_DATE)

    private var fromDate = defaultFromDate()
    /**
     * DatePicker reports months from 0 but LocalDate.of expects 1 to 12, hence month + 1: March
     * arrives as 2 and becomes 3.
     */
    val fromDateListener =
        DatePicker.OnDateChangedListener { _, year, month, dayOfMonth ->
            onFromDateSelected(year, month + 1, dayOfMonth)
        }
    /**
     * Until a date is formatted, both labels show the placeholder string resource, because
     * formatDate(null) returns it.
     */
    val fromDateText = ObservableField(formatDate(null))

    private var toDate: LocalDate = LocalDate.now().plusDays(1L)
    val toDateText = ObservableField(formatDate(null))
    val toDateListener =
        DatePicker.OnDateChangedListener { _, year, month, dayOfMonth ->
            onToDateSelected(year, month + 1, dayOfMonth)
        }
    /**
     * This is the latest allowed date for either end: today at the moment the view model is built.
     */
    private val maxDate = defaultToDate()
    /**
     * This stays false while no end date is preselected, which keeps the end label on its
     * placeholder until the end picker is first opened.
     */
    private val toDateEnabled = ObservableBoolean()

    val toDatePicked = ObservableField<LocalDate>()
    val fromDatePicked = ObservableField<LocalDate>()

    // The names that fragment_radar_filters_date_picker binds.
    val overrideFromDate get() = fromDatePicked
    val overrideToDate get() = toDatePicked
    val fromDateButtonLabel get() = fromDateText
    val toDateButtonLabel get() = toDateText
    val visiblePicker get() = pickerState

    /**
     * The init block runs after the properties above, so dialogContext and the lazy formatter are
     * ready.
     */
    init {
        applyPreselectedDates()
    }

    private fun applyPreselectedDates() {
        if (dialogContext.contextModel.preselectedFromDate == null) {
            fromDate = defaultFromDate()
            fromDatePicked.set(fromDate)
            fromDateText.set(formatDate(fromDate))
        } else {
            fromDate = dialogContext.contextModel.preselectedFromDate ?: defaultFromDate()
            fromDatePicked.set(dialogContext.contextModel.preselectedFromDate)
            fromDateText.set(formatDate(dialogContext.contextModel.preselectedFromDate))
        }

        // With no preselected end, the end picker is set to today, but the label keeps its
        // placeholder.
        if (dialogContext.contextModel.preselectedToDate == null) {
            toDatePicked.set(defaultToDate())
            toDate = defaultToDate()
            toDateEnabled.set(false)
        } else {
            toDate = dialogContext.contextModel.preselectedToDate ?: defaultToDate()
            toDatePicked.set(dialogContext.contextModel.preselectedToDate)
            toDateText.set(formatDate(dialogContext.contextModel.preselectedToDate))
            toDateEnabled.set(true)
        }
    }

    private fun formatDate(date: LocalDate?): String {
        return if (date == null) {
            resourceProvider.getString(R.string.date_picker_dialog_final_date)
        } else {
            getDateFormatter().format(date)
        }
    }

    private fun onFromDateSelected(year: Int, month: Int, day: Int) {
        val date = LocalDate.of(year, month, day)

        when {
            // A start after today is not stored, and the picker is pushed back to today.
            // notifyChange makes observers re-read even when fromDatePicked already held that
            // date, since set alone does not notify for an equal value.
            date.isAfter(maxDate) -> {
                fromDatePicked.set(maxDate)
                fromDatePicked.notifyChange()
            }
            else -> {
                fromDate = date
                fromDateText.set(formatDate(date))
                fromDateText.notifyChange()
                // Here only the end picker moves up to the new start, and toDate itself is left
                // unchanged. For example, picking the 10th as start while toDate is the 5th sets
                // toDatePicked to the 10th.
                if (toDate.isBefore(date)) {
                    toDatePicked.set(date)
                    toDatePicked.notifyChange()
                }
            }
        }
    }

    private fun onToDateSelected(year: Int, month: Int, day: Int) {
        val date = LocalDate.of(year, month, day)

        when {
            date.isAfter(maxDate) -> {
                toDatePicked.set(maxDate)
                toDatePicked.notifyChange()
            }
            // An end before the start snaps the picker back to the start, and toDate keeps its old
            // value.
            date.isBefore(fromDate) -> {
                toDatePicked.set(fromDate)
                toDatePicked.notifyChange()
            }
            else -> {
                if (toDateEnabled.get()) {
                    toDateText.set(formatDate(date))
                    toDateText.notifyChange()
                }
                toDate = date
            }
        }
    }

    fun selectPicker(field: DatePickerField) {
        pickerState.set(field)
        pickerState.notifyChange()

        // Opening the end picker for the first time enables the end label and shows the held
        // toDate in it.
        if (field == DatePickerField.END_DATE && !toDateEnabled.get()) {
            toDateEnabled.set(true)
            toDateText.set(formatDate(toDate))
        }

        fromDateText.notifyChange()
        toDateText.notifyChange()
    }

    private fun getDateFormatter() = dateFormatter.value

    private fun defaultFromDate() = LocalDate.now().minusDays(30L)

    private fun defaultToDate() = LocalDate.now().atStartOfDay().toLocalDate()

    fun onCancel() {
        events.emit(RadarFilterDatePickerAction.Cancelled)
    }

    fun onConfirm() {
        events.emit(RadarFilterDatePickerAction.Ok(fromDate, toDate))
    }
}
