package app.playservices

/*
 * Result when whether Google Play Services is missing on the device, or if it has a problem.
 * Contains a extra message on the problem.
 * @property reason the text message with explanation of the problem.
 */
class GooglePlayServicesUnresolvableProblemDetected(val reason: String) : PlayServicesProblemDetected(reason) {

  /**
   * Identity rests on reason alone, which checkPlayServices fills with "ConnectionResult: " plus
   * the status code.
   */
  override fun hashCode(): Int {
    return reason.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      // An exact class match is required, so a resolvable result with the same reason is never
      // equal.
      other !is GooglePlayServicesUnresolvableProblemDetected -> return false
      reason != other.reason -> return false
      else -> return true
    }
  }

  override fun toString(): String {
    return "GooglePlayServicesUnresolvableProblemDetected(reason=$reason)"
  }
}
