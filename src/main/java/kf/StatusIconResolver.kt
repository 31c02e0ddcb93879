package kf

import androidx.annotation.DrawableRes
import com.jalnenor.cs.scouting.R
import recognition.RecognitionOutcome

/**
 * Picks a status drawable for the given outcome; returns 0 when no icon
 * applies.
 */
internal object StatusIconResolver {
  /**
   * EmptyOutcome also maps to 0, so callers must read 0 as "no icon", not as a resource id.
   */
  @JvmStatic
  @DrawableRes
  fun iconForStatus(status: RecognitionOutcome<*>?): Int = when (status) {
    is RecognitionOutcome.SuccessOutcome<*> -> R.drawable.ic_status_ok
    is RecognitionOutcome.RecognitionError -> R.drawable.ic_status_exclamation
    else -> 0
  }
}
