/*
 * Builds a plain-text block of session and device details. When the configured flavor is one of
 * the debug flavors, it copies that block to the clipboard and shows a popup message.
 */
package app.camera2

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import app.popup.TimedPopupMessage
import app.repository.UserSession
import app.toast.ToastService
import com.jalnenor.cs.scouting.R

class DebugInfoDumper(
    private val safeUserSettingsRepository: UserSession,
    private val clipboard: ClipboardManager,
    private val toastService: ToastService,
) {
    private val debugFlavors = listOf("dev", "develop", "preprod")
    private val storeFlavor = "playstore"

    fun showVersionHint() {
        // The copy and the popup happen together, and only when storeFlavor is listed in
        // debugFlavors.
        if (debugFlavors.contains(storeFlavor)) {
            copyDebugInfo()
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.version_click_message))
        }
    }

    private fun copyDebugInfo() {
        val clip = ClipData.newPlainText("debugInfo", toString())
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Empty session values print as "-". trimIndent strips the shared leading indentation, so each
     * line starts at column zero.
     */
    override fun toString(): String {
        return """
            xauth: ${safeUserSettingsRepository.accessToken.ifEmpty { "-" }}
            x-app version: 3.25.0
            jwt: ${safeUserSettingsRepository.getJwt().ifEmpty { "-" }}
            gigya uid: ${safeUserSettingsRepository.uid.ifEmpty { "-" }}
            app-version: 3.25.0 (1000066)
            environment: playstore
            device: ${deviceName()}
            os version: Android ${Build.VERSION.RELEASE}
        """.trimIndent()
    }

    private fun deviceName(): String {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // Avoids repeating the maker. Manufacturer "abc" with model "abc One" gives "Abc One", and
        // model "One" also gives "Abc One", after capitalize uppercases the first letter.
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model"
        }.capitalize()
    }
}
