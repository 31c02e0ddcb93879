/*
 * Compound text field that inflates a layout holding an EditText, a password toggle icon, an error
 * icon and an error message. Construction inflates the layout, copies XML attributes onto the
 * EditText, decides from the resulting input type whether this is a password field, and then
 * installs listeners. Focus, blank and error flags are kept in private fields, and updateState
 * repaints from them: it shows either the error views, or the toggle and a background. Each edit
 * in the EditText updates text and then notifies textListener and onTextChangedListener, in that
 * order. An error set through setError stays until the EditText gains focus again.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.bindings.addBlankFieldWatcher
import com.jalnenor.scoutingapp.bindings.addOnTextChangedListener
import androidx.appcompat.content.res.AppCompatResources
import component.util.emptyString

class ScoutingInput(context: Context,
                    attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /*
     * *************************************************************************************************
     * * Public properties
     * *************************************************************************************************
     */
    var text: String? = ""
        set(value) {
            // Only a value that differs is pushed into the EditText. The text-changed listener
            // writes the same string back here, so this check stops a setText loop. Null is stored
            // in the field but leaves the EditText unchanged.
            value?.let {
                if (inputView.text.toString() != it) {
                    inputView.setText(value)
                }
            }
            field = value
        }

    var onFocusLostListener: OnFocusLostListener? = null
        set(value) {
            field = value
        }

    var onDoneListener: OnDoneListener? = null
        set(value) {
            field = value
        }

    var textListener: TextListener? = null
        set(value) {
            field = value
        }

    var onTextChangedListener: OnTextChangedListener? = null
        set(value) {
            field = value
        }

    var onClearErrorListener: OnClearErrorListener? = null
        set(value) {
            field = value
        }

    /**
     * Called when EditText text is changed.
     */
    interface TextListener {

        /**
         * Called when inputView text is changed.
         * @param view this ScoutingInput instance
         * @param string new text
         */
        fun onTextChanged(view: ScoutingInput, string: String)

    }

    /**
     * Called when EditText text is changed, after the TextListener.
     */
    interface OnTextChangedListener {

        /**
         * Called when inputView text is changed.
         * @param string new text
         */
        fun onTextChanged(string: String)

    }

    /**
     * Called when ScoutingInput loses focus.
     */
    interface OnFocusLostListener {

        /**
         * Called when ScoutingInput loses focus
         */
        fun onFocusLost()

    }

    /**
     * Called on the 'done' IME action
     */
    interface OnDoneListener {

        /**
         * Called when the 'done' IME action is triggered
         */
        fun onDone()

    }

    /**
     * Called when clearing Input error state
     */
    interface OnClearErrorListener {

        /**
         * Called after ScoutingInput clears an error state
         */
        fun onClearError()

    }

    /*
     * *************************************************************************************************
     * * Private properties
     * *************************************************************************************************
     */
    private var blank: Boolean = true
    /**
     * Decided once, in checkPasswordType, from the input type read out of the attributes.
     */
    private var password: Boolean = false
    private var focused: Boolean = false
    private var passwordVisible: Boolean = false
    private var hasError: Boolean = false
    /**
     * True only while handleToggleClick runs. The blank watcher reads it so that any callback
     * fired while the transformation method is swapped does not overwrite the icon that the click
     * handler sets.
     */
    private var toggling: Boolean = false
    /**
     * Read from the scoutingInputName attribute and appended to every child view's content
     * description.
     */
    private var inputName: String = ""

    /*
     * *************************************************************************************************
     * * Lazy UI fields
     * *************************************************************************************************
     */
    private val inputView: EditText by lazy { findViewById<EditText>(R.id.scouting_input_input)!! }
    /**
     * These lookups are lazy and non-null asserted. They only succeed after init has inflated the
     * layout; an earlier access throws.
     */
    private val toggleView: ImageView by lazy { findViewById<ImageView>(R.id.scouting_input_toggle)!! }
    private val errorIconView: ImageView by lazy { findViewById<ImageView>(R.id.scouting_input_error_icon)!! }
    private val errorMessageView: TextView by lazy { findViewById<TextView>(R.id.scouting_input_error_message)!! }

    /**
     * Order matters: the views must exist before attributes are applied to them, the input type
     * must be set before the password check, and the password flag must be known before the first
     * repaint.
     */
    init {
        View.inflate(context, R.layout.scouting_input, this)
        readAttributes(attrs)
        checkPasswordType()
        setupListeners()
    }

    /*
     * *************************************************************************************************
     * * Private fun
     * *************************************************************************************************
     */

    // Setup

    private fun setupListeners() {
        // First paint. It uses this layout's focus and the initial blank value of true.
        updateState(password, hasFocus(), blank, hasError)
        inputView.setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(view, hasFocus)
        }
        // Keeps blank in step with the watcher. For password fields, a field that becomes blank
        // shows the unfocused eye, and a non-blank field shows the eye for the current visibility.
        inputView.addBlankFieldWatcher { b ->
            blank = b
            if (password) {
                when (blank) {
                    true -> setUnfocusedToggleIcon()
                    false -> if (!toggling) {
                        updateToggleIcon()
                    }
                }
            }
        }
        // text is updated before either listener runs, so listeners that read text already see the
        // new value.
        inputView.addOnTextChangedListener {
            text = it.toString()
            textListener?.onTextChanged(this, it.toString())
            onTextChangedListener?.onTextChanged(it.toString())
        }
        toggleView.setOnClickListener { handleToggleClick(it) }
        // Only the done action is consumed (true). Other actions return false and fall through to
        // the EditText's default handling.
        inputView.setOnEditorActionListener { view, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onDoneListener?.onDone()
                    true
                }
                else -> false
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoutingInput)
        inputView.run {
            hint = typedArray.getString(R.styleable.ScoutingInput_scoutingInputHint).orEmpty()
            // Defaults are used when an attribute is absent: TYPE_NULL input, IME_ACTION_NEXT, and
            // no real length limit.
            inputType = typedArray.getInt(R.styleable.ScoutingInput_scoutingInputType, InputType.TYPE_NULL)
            imeOptions = typedArray.getInt(R.styleable.ScoutingInput_scoutingInputImeOptions, EditorInfo.IME_ACTION_NEXT)
            // This replaces any filters already on the EditText, leaving only this length filter.
            filters = arrayOf(InputFilter.LengthFilter(typedArray.getInt(R.styleable.ScoutingInput_scoutingInputMaxLength, Int.MAX_VALUE)))
            inputName = typedArray.getString(R.styleable.ScoutingInput_scoutingInputName).orEmpty()
        }
        typedArray.recycle()
    }

    // State update

    private fun updateState(isPassword: Boolean, isFocused: Boolean, isBlank: Boolean, isError: Boolean) {
        // An error takes priority. While it is shown, the toggle and background branch is skipped,
        // and the error drawable replaces the background.
        when (isError) {
            true -> showErrorState()
            false -> {
                clearErrorViews()
                when(isPassword) {
                    true -> showToggle(isBlank)
                    false -> hideToggle()
                }
                updateBackground(isFocused, isBlank)
            }
        }
        updateContentDescriptions()
    }

    private fun checkPasswordType() {
        // The class and the variation are compared as whole values, so only text password
        // variations and numeric password fields match.
        val type = inputView.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        // Example: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD gives the text class and the
        // password variation, so password is true. TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS gives false.
        password = when (type and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_TEXT -> variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                    variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            InputType.TYPE_CLASS_NUMBER -> variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> false
        }
        // The font style and hint colour are applied only to password fields.
        if (password) {
            applyTextStyle()
        }
    }

    private fun updateContentDescriptions() {
        // Example: with inputName "email", the EditText gets "INPUT_email".
        inputView.contentDescription = "INPUT_$inputName"
        toggleView.contentDescription = "TOGGLE_$inputName"
        errorIconView.contentDescription = "ERROR_ICON_$inputName"
        errorMessageView.contentDescription = "ERROR_MSG_$inputName"
    }

    private fun showErrorState() {
        when (password) {
            // Only password fields hide the toggle. For other fields its visibility is left as it
            // was.
            true -> toggleView.visibility = View.GONE
            false -> {}
        }
        errorIconView.visibility = View.VISIBLE
        errorMessageView.visibility = View.VISIBLE
        inputView.background = AppCompatResources.getDrawable(context, R.drawable.bg_onboarding_input_error_2020)
    }

    private fun updateBackground(isFocused: Boolean, isBlank: Boolean) {
        // Focus wins over blank. A focused, empty field gets the focused drawable; an unfocused,
        // non-empty one gets the filled drawable.
        when {
            isFocused -> inputView.background = AppCompatResources.getDrawable(context, R.drawable.bg_onboarding_input_focused_2020)
            isBlank -> inputView.background = AppCompatResources.getDrawable(context, R.drawable.bg_onboarding_input_empty_2020)
            else -> inputView.background = AppCompatResources.getDrawable(context, R.drawable.bg_onboarding_input_filled_2020)
        }
    }

    private fun showToggle(isBlank: Boolean) {
        toggleView.visibility = View.VISIBLE
        // A blank field always shows the unfocused eye, whatever passwordVisible holds.
        when (isBlank) {
            true -> setUnfocusedToggleIcon()
            false -> updateToggleIcon()
        }
    }

    private fun hideToggle() {
        toggleView.visibility = View.GONE
    }

    private fun applyTextStyle() {
        inputView.run {
            TextViewCompat.setTextAppearance(this, R.style.ScoutingEditTextFont)
            setHintTextColor(ContextCompat.getColor(context, R.color.primaryblack60))
        }
    }

    // Actions

    private fun handleFocusChange(view: View, hasFocus: Boolean) {
        // Gaining focus is the only path that clears an error. The repaint after it uses the focus
        // value passed in by the listener.
        when (hasFocus) {
            true -> clearError()
            false -> onFocusLostListener?.onFocusLost()
        }
        updateState(password, hasFocus, blank, hasError)
        invalidate()
        requestLayout()
    }

    private fun handleToggleClick(view: View) {
        toggling = true
        // Requesting focus here fires the focus listener, which clears any error and repaints
        // before the toggle.
        if (!inputView.hasFocus()) {
            inputView.requestFocus()
        }
        // On a blank field the click only moves focus. passwordVisible stays unchanged.
        if (!blank) {
            // Swapping the transformation method can move the cursor, so the start is saved and
            // restored afterwards. Any selected range collapses to its start.
            val start = inputView.selectionStart
            when (passwordVisible) {
                true -> {
                    toggleView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_focused))
                    inputView.transformationMethod = PasswordTransformationMethod()
                    passwordVisible = false
                }
                false -> {
                    toggleView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_focused_crossed))
                    inputView.transformationMethod = HideReturnsTransformationMethod()
                    passwordVisible = true
                }
            }
            inputView.setSelection(start, start)
        }
        toggling = false
    }

    /**
     * Null or blank messages are ignored, so this never clears an error.
     */
    fun setError(error: String?) {
        if (!error.isNullOrBlank()) {
            hasError = true
            errorMessageView.text = error
            updateState(password, focused, blank, hasError)
            // If the EditText had focus, this fires handleFocusChange with false. That calls
            // onFocusLost and repaints, and the error state stays because hasError is already
            // true.
            inputView.clearFocus()
            invalidate()
            requestLayout()
        }
    }

    /**
     * This does not repaint on its own. handleFocusChange calls updateState right after it.
     */
    private fun clearError() {
        hasError = false
        onClearErrorListener?.onClearError()
    }

    // Icon

    private fun updateToggleIcon() {
        when (passwordVisible) {
            true -> toggleView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_focused_crossed))
            false -> toggleView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_focused))
        }
    }

    private fun setUnfocusedToggleIcon() {
        toggleView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_unfocused))
    }

    private fun clearErrorViews() {
        errorIconView.visibility = View.GONE
        errorMessageView.text = String.emptyString()
        // INVISIBLE keeps the message's space in the layout, while the icon is GONE and takes no
        // space.
        errorMessageView.visibility = View.INVISIBLE
    }

}
