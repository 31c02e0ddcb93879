package app.error

import app.core.resources.ResourceProvider
import app.di.json.ApiErrorParser
import retrofit2.HttpException as ApiException
import app.popup.TimedPopupMessage
import app.support.Logger
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import component.util.emptyString

class ErrorPresenter(
    private val toastService: ToastService,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Set only by reportError. Reading it before the first report throws.
     */
    lateinit var callback: ErrorCallback

    /**
     * Server error codes mapped to messages. The strings are resolved once, when the presenter is
     * built. Two codes share the try-again-later message.
     */
    private val errorMessages = mapOf(
        "ACCOUNTS_PHONE_ALREADY_EXISTS" to resourceProvider.getString(R.string.register_user_phone_number_already_registered_error),
        "ACCOUNTS_PHONE_PHONE_NUMBER_NOT_FOUND" to resourceProvider.getString(R.string.sign_in_with_phone_scene_not_registered_error),
        "ACCOUNTS_PHONE_PHONE_NUMBER_INCORRECT" to resourceProvider.getString(R.string.register_user_invalid_phone_number_error),
        "ACCOUNTS_PHONE_AUTHORIZATION_TOO_EARLY" to resourceProvider.getString(R.string.register_user_please_try_again_later),
        "ACCOUNTS_PHONE_TWILIO_ERROR" to resourceProvider.getString(R.string.register_user_please_try_again_later),
        "ACCOUNTS_PHONE_VERIFICATION_CODE_INCORRECT" to resourceProvider.getString(R.string.code_verification_scene_incorrect_code_error),
        "ACCOUNTS_PHONE_VERIFICATION_CODE_MAX_ATTEMPTS_USED" to resourceProvider.getString(R.string.code_verification_scene_too_many_attempts),
    )

    private fun handleError(e: Throwable) {
        when (e) {
            is ApiException -> handleApiError(e)
            else -> showUnknownError(e.message)
        }
    }

    private fun handleApiError(exception: ApiException) {
        exception.response()?.let { response ->
            val errorCode = ApiErrorParser.parseApiError(response)?.errorCode
            // A null or unmapped code falls back to the generic toast. An ApiException without a
            // response shows nothing at all.
            errorMessages[errorCode]?.let { errorMessage ->
                showCallbackError(errorCode, errorMessage)
            } ?: showUnknownError(errorCode)
        }
    }

    private fun showCallbackError(errorCode: String?, errorMessage: String) {
        Logger.log(32768, "${callback.getTag()} error: $errorCode")
        // The callback takes a non-null code, so a null code is passed as an empty string.
        callback.showError(errorMessage, errorCode ?: String.emptyString())
    }

    private fun showUnknownError(errorCode: String?) {
        Logger.log(32768, "${callback.getTag()} error: $errorCode")
        toastService.show(
            message = TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown)
        )
    }

    /**
     * The callback is stored first because both show paths log its tag. Any earlier error UI is
     * dismissed before the new one is handled.
     */
    fun reportError(error: Throwable, callback: ErrorCallback) {
        this.callback = callback
        callback.onDismiss()
        handleError(error)
    }

    interface ErrorCallback {
        fun getTag(): String
        fun onDismiss()
        fun showError(message: String, errorCode: String)
    }
}
