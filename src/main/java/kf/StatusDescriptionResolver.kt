/*
 * Maps a recognition outcome to a localized icon description read from the context's resources.
 */
package kf

import android.content.Context
import com.jalnenor.cs.scouting.R
import recognition.RecognitionOutcome

/**
 * Content description for the status icon.
 */
internal object StatusDescriptionResolver {
  @JvmStatic
  fun describeStatus(context: Context, status: RecognitionOutcome<*>?): String {
    // Null, EmptyOutcome and any other outcome all share the no-result description.
    val resId = when (status) {
      is RecognitionOutcome.SuccessOutcome<*> ->
        R.string.recognitionstatus_success_icondescription
      is RecognitionOutcome.RecognitionError ->
        R.string.recognitionstatus_failure_icondescription
      else ->
        R.string.recognitionstatus_noresult_icondescription
    }

    return context.resources.getString(resId)
  }
}
