package kf

import recognition.RecognitionOutcome

/**
 * Alpha applied to the status icon: cells with an empty outcome are
 * dimmed to 0.5, all others are fully opaque.
 */
internal object StatusAlphaResolver {
  /**
   * Success and error outcomes both stay opaque; only EmptyOutcome is dimmed.
   */
  @JvmStatic
  fun alphaForStatus(status: RecognitionOutcome<*>?): Float = when (status) {
    is RecognitionOutcome.EmptyOutcome -> 0.5f
    else -> 1.0f
  }
}
