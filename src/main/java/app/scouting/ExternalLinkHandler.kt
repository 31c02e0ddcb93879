/*
 * Opens a URL string. A missing scheme becomes https and the scheme is normalized. Links with the
 * scouting scheme are routed inside the app through a navigator, and every other scheme goes to an
 * ACTION_VIEW intent.
 */
package app.scouting

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.navigation4.GlobalNode
import com.jalnenor.scoutingapp.core.model.Component
import navigation.NavigatorProvider

class ExternalLinkHandler(
    private val navigatorProvider: NavigatorProvider,
) : UrlOpener {

    private fun handleScoutingLink(uri: Uri, context: Context) {
        // valueOf throws IllegalArgumentException when the segment names no Component. A missing
        // segment leaves component null, which falls to the start-node resolver.
        val component = uri.lastPathSegment?.let { Component.valueOf(it) }

        // A missing poiId makes !! throw, and a non-numeric value makes toLong throw
        // NumberFormatException.
        val poiId = uri.getQueryParameter("poiId")!!.toLong()

        val startDestination = when {
            component == Component.MULTI_WEED_IDENTIFICATION -> {
                GlobalNode.ToSyteLixOverviewPoiDetails(poiId)
            }

            component == Component.DISEASE_IDENTIFICATION -> {
                GlobalNode.ToDiseaseRecognitionPoiDetails(poiId)
            }

            else -> {
                GlobalNode.StartNodeResolver
            }
        }

        val appNavigator = navigatorProvider.createNavigator(GlobalNode)
        appNavigator.navigate(startDestination)
    }

    private fun openExternally(uri: Uri, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun parseUri(uriString: String, defaultScheme: String = "https"): Uri {
        val parsedUri = uriString.toUri()
        return when (parsedUri.scheme) {
            null -> parsedUri.buildUpon().scheme(defaultScheme).build()
            else -> parsedUri
        }
    }

    private fun dispatchUri(uri: Uri, context: Context) {
        when (uri.scheme) {
            "scouting" -> handleScoutingLink(uri, context)

            else -> openExternally(uri, context)
        }
    }

    override fun open(context: Context, uri: String) {
        val externalDestination = parseUri(uri).normalizeScheme()
        dispatchUri(externalDestination, context)
    }

    companion object
}
