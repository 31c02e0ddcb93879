/*
 * Loads a WebView from the url attribute, or from the html string when no url is bound.
 */
package com.jalnenor.scoutingapp.bindings

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["url", "html"], requireAll = false)
fun loadUrl(view: WebView, url: String?, html: String?) {
  if (url != null) {
    view.loadUrl(url)
  } else if (html != null) {
    view.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
  }
}
