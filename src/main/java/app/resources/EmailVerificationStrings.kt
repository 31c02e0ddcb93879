/*
 * Holds the R.string ids for the email-resent popup's title, first body text and close button,
 * fixed at construction and exposed through plain getters.
 */
package app.resources

import com.jalnenor.cs.scouting.R

class EmailVerificationStrings {
    fun getEmailResentTitleId(): Int {
        return emailResentTitleId
    }

    fun getBodyTextId(): Int {
        return bodyTextId
    }

    fun getCloseButtonId(): Int {
        return closeButtonId
    }


    private val emailResentTitleId: Int = R.string.email_verification_popup_email_resent_title
    private val bodyTextId: Int = R.string.email_verification_popup_body_1
    private val closeButtonId: Int = R.string.email_verification_popup_close

}
