package app.recognition.result

/**
 * Payload of a recognition whose result is one percentage, already formatted for display
 * (for example "43%", or "?" when the recognition gave no values).
 */
data class PercentageResult(val percentage: String)
