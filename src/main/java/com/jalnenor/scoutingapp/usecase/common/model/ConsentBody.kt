/*
 * Holds consent text together with how to present it. valueOf maps a raw content type to Html,
 * which keeps that type, or to Link, which keeps an emptyString() type; anything else becomes
 * Undefined.
 */
package com.jalnenor.scoutingapp.usecase.common.model

import component.util.emptyString

import java.io.Serializable

sealed class ConsentBody(
    val text: String,
    val contentType: String,
) : Serializable {

    class Link(text: String) : ConsentBody(text, String.emptyString())

    class Html(text: String, contentType: String) : ConsentBody(text, contentType)

    object Undefined : ConsentBody(String.emptyString(), String.emptyString())

    companion object {
        /**
         * Matching is case-sensitive and requires non-null text: ("HTML", "x") gives Html,
         * ("html", "x") gives Undefined, and ("LINK", null) gives Undefined.
         */
        fun valueOf(contentType: String?, text: String?): ConsentBody = when {
            contentType == "HTML" && text != null -> Html(text, contentType)
            contentType == "LINK" && text != null -> Link(text)
            else -> Undefined
        }
    }

}
