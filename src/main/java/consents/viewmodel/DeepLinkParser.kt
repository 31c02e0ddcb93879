/*
 * Extracts a consent id from deep links with the `consents` authority.
 */
package consents.viewmodel

import android.net.Uri

class DeepLinkParser {
    /**
     * Takes the second path segment, so segments `detail` and `42` give "42". A single segment or
     * another authority gives null.
     */
    fun parseConsentId(uri: Uri): String? {
        return when (uri.authority) {
            "consents" -> uri.pathSegments?.getOrNull(1)
            else -> null
        }
    }
}
