package kf

import recognition.RecognitionOutcome

/**
 * Status label for the given outcome. Returns the empty string when no
 * label applies.
 */
internal object StatusLabelResolver {
  @JvmStatic
  fun labelForStatus(status: RecognitionOutcome<*>?): String = when {
    status is RecognitionOutcome.SuccessOutcome<*> -> "SUCCESS"
    status is RecognitionOutcome.RecognitionError -> "FAILURE"
    status is RecognitionOutcome.EmptyOutcome -> "NOT_SYNCED"
    else -> ""
  }
}
