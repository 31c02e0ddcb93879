/*
 * Declares a singleton onboarding event for the email verification resend confirmation popup.
 */
package analytics.events

object EmailVerificationResendTapConfirmationPopupAppearEvent : SimpleUseCaseEvent(
    "EmailVerificationResend_Tap_ConfirmationPopup_Appear",
    Chapter.ONBOARDING
)
