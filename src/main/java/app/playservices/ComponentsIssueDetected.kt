package app.playservices

/**
 * Result when Google Play components have issues.
 * Contains the detected Play Services or Play Store problem.
 * @property servicesProblem located [PlayServicesProblemDetected], or null if there is none.
 * @property storeProblem located [StoreProblem], or null if there is none.
 */
class ComponentsIssueDetected(
  private val servicesProblem: PlayServicesProblemDetected?,
  private val storeProblem: StoreProblem?
) : ComponentsIssueResult() {
  override fun toString(): String =
    "GooglePlayComponentsIssueDetected(googlePlayServicesProblemDetected=$servicesProblem, googlePlayStoreProblemDetected=$storeProblem)"

  /**
   * A null field counts as 0, and the 31 multiplier keeps the two fields order-sensitive.
   */
  override fun hashCode(): Int {
    var result = servicesProblem?.hashCode() ?: 0
    result = 31 * result + (storeProblem?.hashCode() ?: 0)
    return result
  }

  /**
   * Nulls compare equal to nulls, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other !is ComponentsIssueDetected -> return false
      servicesProblem != other.servicesProblem -> return false
      storeProblem != other.storeProblem -> return false
      else -> return true
    }
  }
}
