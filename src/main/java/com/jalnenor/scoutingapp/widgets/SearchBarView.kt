/*
 * Wraps an inflated search-filter layout and passes user actions from the inner SearchActions
 * object out to optional listeners set by callers. SearchActions owns two observable toggles.
 * secondaryToggle marks the search as active and decides whether incoming values may replace the
 * text. Filter params travel from setFilterParams through applyFilterParams into datesFilterToggle
 * and the search field. Keyboard show and hide requests also tell keyboardShowListener the new
 * visibility.
 */
package com.jalnenor.scoutingapp.widgets

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import analytics.events.AnalyticsEventTracker
import androidx.databinding.ObservableBoolean
import app.support.Logger
import com.jalnenor.scoutingapp.databinding.SearchFilterBinding
import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams

class SearchBarView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var searchBinding: SearchFilterBinding
        private set
    /**
     * Must be assigned before setSearchActive, setSearchValue or setFilterParams runs, since each
     * of them reads it and an unset lateinit throws.
     */
    lateinit var viewModel: SearchActions
    var calendarClickListener: CalendarListener? = null
    private var searchListener: TextListener? = null
    private var textChangedListener: TextListener? = null
    private var cancelListener: CancelListener? = null
    private var keyboardShowListener: KeyboardListener? = null
    lateinit var tracker: AnalyticsEventTracker

    init {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        searchBinding = SearchFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchBinding.searchEdit.windowToken, 0)
        keyboardShowListener?.onKeyboardShown(false)
    }

    private fun showKeyboard() {
        keyboardShowListener?.onKeyboardShown(true)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            0
        )
    }

    /**
     * Deactivating always hides the keyboard. Activating emits the current text only when
     * notifyChange is true. For example, setSearchValue passes false, so restoring a value sends
     * no text event.
     */
    fun setSearchActive(active: Boolean, notifyChange: Boolean = true) {
        viewModel.secondaryToggle.set(active)
        if (!active) {
            hideKeyboard()
        } else if (notifyChange) {
            notifyTextChanged()
        }
    }

    fun notifyTextChanged() {
        Logger.e(-1, "Text changed${searchBinding.searchEdit.text}")
        textChangedListener?.onTextChanged(searchBinding.searchEdit.text.toString())
    }

    fun moveCursorToEnd(){
        searchBinding.searchEdit.isCursorVisible =false
        // A null text places the cursor at 0.
        searchBinding.searchEdit.setSelection(searchBinding.searchEdit.text?.length ?: 0)
    }

    fun setSearchValue(searchValue: String) {
        // An empty value or an already active search returns early, so the text the field already
        // holds is kept.
        if (searchValue == "" || viewModel.secondaryToggle.get()) {
            return
        }
        setSearchTextSilently(searchValue)
        setSearchActive(true, false)
        moveCursorToEnd()
    }

    fun showCursor(){
        searchBinding.searchEdit.isCursorVisible = true
    }

    fun setExpandedBackground(color:Int){
        searchBinding.expandedBackground.setBackgroundColor(color)
    }

    fun setFilterParams(filterParams: PhotoBucketFilterParams) {
        viewModel.applyFilterParams(filterParams)
    }

    fun setOnKeyboardShowListener(listener: KeyboardListener) {
        this.keyboardShowListener = listener
    }

    fun setOnSearchCancelClick(listener: CancelListener) {
        this.cancelListener = listener
    }

    fun setSearchListener(listener: TextListener) {
        this.searchListener = listener
    }

    fun setTextChangedListener(listener: TextListener) {
        this.textChangedListener = listener
    }

    /**
     * textChangedListener is null while setText runs, so any notifyTextChanged reached during it
     * calls nobody. The previous listener is restored afterwards.
     */
    private fun setSearchTextSilently(newValue: String) {
        val previousListener = textChangedListener
        this.textChangedListener = null
        searchBinding.searchEdit.setText(newValue)
        this.textChangedListener = previousListener
    }

    interface CancelListener {
        fun onCancel()
    }

    interface TextListener {
        fun onTextChanged(text: String)
    }

    interface KeyboardListener {
        fun onKeyboardShown(visible: Boolean)
    }

    interface CalendarListener {
        fun onCalendarClick()
    }

    inner class SearchActions {
        var secondaryToggle: ObservableBoolean = ObservableBoolean()
            private set
        var datesFilterToggle: ObservableBoolean = ObservableBoolean()
            private set

        /**
         * Unlike onSearchFocus, this only reports the keyboard as shown and does not ask
         * InputMethodManager to show it.
         */
        fun onSearchTapped() {
            Logger.e(-1, "Search tapped")
            keyboardShowListener?.onKeyboardShown(true)
            showCursor()
            notifyTextChanged()
        }

        fun onTextChanged(){
            notifyTextChanged()
        }

        fun onSearchFocus() {
                setSearchActive(true)
                showKeyboard()
                showCursor()
        }

        fun focusSearchField() {
            searchBinding.searchEdit.requestFocus()
        }

        fun openCalendar() {
            // Only an Activity context has a window. SOFT_INPUT_ADJUST_NOTHING stops that window
            // from resizing for the soft keyboard from then on.
            if (context!! is Activity) {
                (context!! as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            calendarClickListener?.onCalendarClick()
        }

        /**
         * The cancel listener runs first. Then the search is deactivated, which hides the
         * keyboard, and the text is cleared without a text-change callback.
         */
        fun cancelSearch() {
            cancelListener?.onCancel()
            setSearchActive(false)
            setSearchTextSilently("")
        }

        fun applyFilterParams(filterParams: PhotoBucketFilterParams) {
            // The dates toggle is always updated, even when setSearchValue below returns early.
            datesFilterToggle.set(filterParams.datesFilteringEnabled)
            setSearchValue(filterParams.queryString)
        }
    }
}
