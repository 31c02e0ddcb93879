package com.jalnenor.scoutingapp.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalnenor.scoutingapp.models.navigation.BackButtonEvent
import app.support.Logger

/**
 * Custom [WebView] that allows to handle certain schemes and manages to go back between pages.
 */
class BayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {
    var internalLinkHandler: ((Uri) -> Unit)? = null
    var navigateBackCallback: (() -> Unit)? = null
    var backButtonEvent: BackButtonEvent? = null
        set(value) {
            // Assigning any non-null event acts as a back press, and assigning the same event
            // again repeats it. Assigning null only clears the field.
            field = value
            value?.also {
                if (canGoBack()) goBack() else navigateBackCallback?.invoke()
            }
        }

    init {
        // All page navigation passes through LinkWebViewClient, so mailto, tel and scouting links
        // never render in the page.
        webViewClient = LinkWebViewClient()
        setDownloadListener { url, _, _, _, _ ->
            startDownload(context, url)
        }
    }

    private fun startDownload(context: Context, url: String) {
        // Downloads are handed to whichever activity handles ACTION_VIEW for the URL.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    class LinkWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // A page whose scheme was handled by another component skips the super call. A null
            // URL always goes to super.
            if (url == null || !shouldHandleUrl(view, url)) {
                super.onPageStarted(view, url, favicon)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!shouldHandleUrl(view, url)) {
                view.loadUrl(url)
            }
            // Always returns true: the WebView never loads on its own, and URLs that were not
            // handled are loaded explicitly through loadUrl.
            return true
        }

        /**
         * API 24+ overload. It applies the same rules as the String variant.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            if (!shouldHandleUri(view, uri)) {
                view.loadUrl(uri.toString())
            }
            return true
        }

        /**
         * Decides whether the given scheme should be handled by the WebView rendering or a different component.
         *
         * @param view The WebView in which the URL needs to be handled.
         * @param url The URL string that has to be handled by the WebView or not.
         *
         * @return `true` in case the URL was handled by a different component,
         *         `false` otherwise.
         */
        private fun shouldHandleUrl(view: WebView?, url: String): Boolean {
            return try {
                shouldHandleUri(view, Uri.parse(url))
            } catch (e: Exception) {
                // A URL that fails to parse counts as not handled and is loaded in the WebView.
                false
            }
        }

        /**
         * Decides whether the given scheme should be handled by the WebView rendering or a different component.
         *
         * @param view The WebView in which the URI needs to be handled.
         * @param uri The URI that has to be handled by the WebView or not.
         *
         * @return `true` in case the URI was handled by a different component,
         *         `false` otherwise.
         */
        private fun shouldHandleUri(view: WebView?, uri: Uri): Boolean {
            return try {
                // Scheme matching is exact and case-sensitive. A URI without a scheme returns
                // false.
                when (uri.scheme) {
                    "mailto" -> {
                        view?.context?.startActivity(Intent(Intent.ACTION_SENDTO, uri))
                        true
                    }
                    "tel" -> {
                        view?.context?.startActivity(Intent(Intent.ACTION_DIAL, uri))
                        true
                    }
                    "scouting" -> {
                        (view as? BayerWebView)?.internalLinkHandler?.invoke(uri)
                        // Scouting links are consumed even when no internalLinkHandler is set or
                        // the view is not a BayerWebView.
                        true
                    }
                    else -> false
                }
            } catch (e: Exception) {
                // If starting the activity fails, the error is logged and the URI falls back to
                // loading in the WebView.
                Logger.error("There was a problem with handling the url: ${e.message}")
                false
            }
        }
    }
}
