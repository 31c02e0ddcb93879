package app.playservices

/**
 * Result when whether Google Play Services is missing on the device, or if it has a problem.
 * Contains a extra message on the problem.
 * @property reason the text message with explanation of the problem.
 */
class GooglePlayServicesResolvableProblemDetected(val reason: String) : PlayServicesProblemDetected(reason) {

  /**
   * Identity rests on reason alone, which checkPlayServices fills with a PlayServicesIssue name.
   */
  override fun hashCode(): Int {
    return reason.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other !is GooglePlayServicesResolvableProblemDetected -> return false
      reason != other.reason -> return false
      else -> return true
    }
  }

  override fun toString(): String {
    return "GooglePlayServicesResolvableProblemDetected(reason=$reason)"
  }
}
