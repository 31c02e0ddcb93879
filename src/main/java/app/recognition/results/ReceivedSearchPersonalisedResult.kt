/*
 * Action carrying a probability recognition from a named sender, tagged with a timestamp; its type
 * name is the simple class name, passed to ActionType2.
 */
package app.recognition.results

import app.component.model.ActionType2
import recognition.ProbabilityRecognition

class ReceivedSearchPersonalisedResult(
    val actionSenderName: String,
    val recognition: ProbabilityRecognition,
    val timestamp: Long,
) : ActionType2(actionTypeName) {

    companion object {
        val actionTypeName: String
                by lazy { ReceivedSearchPersonalisedResult::class.java.simpleName }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ReceivedSearchPersonalisedResult) return false

        // only the timestamp identifies a result
        return this.timestamp == other.timestamp
    }

    /**
     * Hashes only the timestamp, matching equals; results with the same timestamp but different
     * recognitions or senders count as equal.
     */
    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    override fun toString(): String {
        return "ReceivedSearchPersonalisedResult(actionSenderName=$actionSenderName, recognition=$recognition, timestamp=$timestamp)"
    }
}
